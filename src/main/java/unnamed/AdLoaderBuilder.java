/*
 * Carries the eight values an ad loader group is built from: the worker that owns it, the ad space
 * id, the session key, a priority, the listener, the worker params, a context and the enclosing
 * stratify group. Every field is final and set only in the constructor, so the references never
 * change, and the getters just return them.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/**
 * What an ad loader group is made of.
 */
public final class AdLoaderBuilder {
    private final AdWorker adWorker;
    private final String adSpaceId;
    private final String sessionKey;
    private final int priority;
    private final IAdListener2 listener;
    private final AdWorkerParams workerParams;
    private final Context context;
    private final AdLoaderStratifyGroup parentGroup;

    /**
     * Stores the arguments as given with no checks, so any null passes straight through to its
     * getter.
     */
    public AdLoaderBuilder(AdWorker adWorker, String adSpaceId, String sessionKey, int priority, IAdListener2 listener,
                           AdWorkerParams workerParams, Context context, AdLoaderStratifyGroup parentGroup) {
        this.adWorker = adWorker;
        this.adSpaceId = adSpaceId;
        this.sessionKey = sessionKey;
        this.priority = priority;
        this.listener = listener;
        this.workerParams = workerParams;
        this.context = context;
        this.parentGroup = parentGroup;
    }

    public AdWorker getAdWorker() {
        return adWorker;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getPriority() {
        return priority;
    }

    public IAdListener2 getListener() {
        return listener;
    }

    public AdWorkerParams getWorkerParams() {
        return workerParams;
    }

    public Context getContext() {
        return context;
    }

    public AdLoaderStratifyGroup getParentGroup() {
        return parentGroup;
    }
}
