/*
 * Converter that ignores its input, apart from casting it to String, and returns a new
 * ViewComponent built on the stored view.
 */
package unnamed;

public class ComponentCreator implements Converter {

    public final com.zk.adengine.lk_view.b lkView;

    public ComponentCreator(com.zk.adengine.lk_view.b view) {
        this.lkView = view;
    }

    @Override
    public Object apply(Object o) {
        String xml = (String) o;
        return new ViewComponent(lkView);
    }
}
