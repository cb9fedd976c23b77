// Stand-in for DSBridge's CompletionHandler: how a native API method hands its answer back to the page's JS call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
