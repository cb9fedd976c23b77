/*
 * Abstract base for a group of ad loaders kept in a doubly linked chain (headLoader/tailLoader,
 * with links through each loader's pre and next accessors), configured once from an
 * AdLoaderBuilder. Subclasses supply loading, showing, readiness and loader callbacks. This base
 * edits the chain (append, insert at head, reset to one loader, remove), checks it (cycle
 * detection with a report, all-failed and earlier-failed tests) and picks the highest-eCPM loader
 * across three cache levels. Loaders added here get this group as their parent group, and
 * removeLoaderFromChain uses that link to decide which group's chain to edit. Chain edits write
 * trace text into logBuffer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdLoaderStratifyGroup {

    public String positionKey;
    public @Nullable
    IAdListener2 listener;

    public final AdWorker worker;
    public final AdWorkerParams workerParams;
    public String adSpaceId;
    public final String sessionKey;
    public final int priority;
    public final Context context;
    /**
     * Enclosing group, null for a top-level group; clearListeners propagates up through it, and
     * startNextLoaderIfIdle does nothing while it is set.
     */
    public AdLoaderStratifyGroup parentGroup;

    public boolean loadStarted;
    public boolean isLoading;
    public boolean isDestroyed;
    public long lastUpdateTime;
    public boolean isEnabled;

    /**
     * Head of the chain; null means the group is empty, which is what isEmpty tests.
     */
    public AdLoader headLoader;
    public AdLoader tailLoader;
    public List<AdLoader> loaderList;
    public String logKey;
    /**
     * Collects trace text from chain edits; isChainValid sends its contents in the report it makes
     * when it finds a cycle.
     */
    public StringBuffer logBuffer;

    /**
     * Set to true only when tryReplaceWithHigherEcpm fills an empty slot with a loader polled from
     * the third-level pool.
     */
    public boolean isPreempted;
    public final String groupKey;

    public AdLoaderStratifyGroup(AdLoaderBuilder builder) {
        this.worker = builder.getAdWorker();
        this.adSpaceId = builder.getAdSpaceId();
        this.sessionKey = builder.getSessionKey();
        this.priority = builder.getPriority();
        this.groupKey = worker.getGroupKey();

        this.listener = builder.getListener();
        this.workerParams = builder.getWorkerParams();
        this.context = builder.getContext();

        this.parentGroup = builder.getParentGroup();

        isDestroyed = false;

        logKey = worker.getLogTag() + StringDecoder.decode("");
        loaderList = new ArrayList<>();
        // Read once at construction, so later changes in AdConfigManager do not reach an existing
        // group.
        isEnabled = AdConfigManager.getInstance().isEnabled();

        logBuffer = new StringBuffer();
    }

    /**
     * Clears the listener on this group and every ancestor, but never on child groups.
     */
    public void clearListeners() {
        listener = null;
        if (parentGroup != null) {
            parentGroup.clearListeners();
        }
    }

    /**
     * 从各级缓存中取出ecpm最高的loader
     */
    public AdLoader selectBestLoader(boolean foundInFinder) {
        AdLoader result = null, second = null, loader = null;
        AdWorker adWorker = worker;

        String cacheKeyG1 = adWorker.getFirstLevelCacheKey();
        String cacheKeyG2 = adWorker.getSecondLevelCacheKey();
        String processKeyG3 = adWorker.getThirdLevelCacheKey();

        // The second-level pool is consulted only when foundInFinder is true; otherwise that
        // candidate stays null.
        if (foundInFinder) {
            result = ((CachedAdPool) AdServiceLocator.getCachedAdPool()).findLoader(cacheKeyG2);
        }

        second = ((SceneAdPoolImpl) AdServiceLocator.getSceneAdPool()).peekLoader(processKeyG3, adWorker.getThirdLevelPositionKey(), adWorker.getThirdLevelSceneKey());
        loader = AdServiceLocator.firstLevelPoolHolder.getPool().queryLoader(cacheKeyG1);

        // Each comparison uses a strict greater-than, so on equal eCPM the earlier candidate wins:
        // second-level over third-level, then either over first-level. For example, with eCPMs 5,
        // 5 and 8 the first-level loader is chosen; with 5, 5 and 5 the second-level loader is
        // chosen.
        if (result != null) {
            if (second != null) {
                if (second.getEcpm() > result.getEcpm()) {
                    result = second;
                }
            }
        } else {
            result = second;
        }

        if (loader != null) {
            if (result != null) {
                if (loader.getEcpm() > result.getEcpm()) {
                    result = loader;
                }
            } else {
                result = loader;
            }
        }
        return result;
    }

    /**
     * Counts steps from head to the given loader, so the head yields 0 and in A→B→C, B yields 1.
     * It returns -1 only for an empty chain; a loader not in the chain yields the chain length.
     */
    public int indexOfLoader(AdLoader loader) {
        int index = -1;
        if (headLoader == null) {
            return index;
        }
        AdLoader target = headLoader;
        int i = 0;
        while (target != null && target != loader) {
            target = target.getNextLoader();
            i++;
        }

        return i;
    }

    /**
     * Returns false as soon as any loader reports isParentHasProcess false. Otherwise it walks the
     * chain with a visited set, and the walk ends when the chain ends or at the first repeated
     * node.
     */
    public boolean isChainValid() {
        HashSet<AdLoader> adLoaders = new HashSet<>();
        AdLoader loader = headLoader;
        while (loader != null) {
            if (!loader.isParentHasProcess()) {
                return false;
            }

            if (adLoaders.contains(loader)) {
                //链表出现环：记录链路，断开环并上报
                logBuffer.append(StringDecoder.decode(""));
                AdLoader node = headLoader;
                while (node != null) {
                    logBuffer.append(node.getPositionId());
                    logBuffer.append(StringDecoder.decode(""));

                    if (node == loader) {
                        break;
                    }
                    node = node.getNextLoader();
                }
                logBuffer.append(StringDecoder.decode(""));
                // The cycle is cut by clearing the next link of the repeated loader's recorded
                // predecessor. The method then reports and breaks, so a cut cycle still returns
                // true.
                AdLoader preLoader = loader.getPreLoader();
                if (preLoader != null) {
                    preLoader.setNextLoader(null);
                }

                JSONObject object = new JSONObject();
                try {
                    object.put(StringDecoder.decode(""), 1);
                    object.put(StringDecoder.decode(""), logBuffer.toString());
                    ReportUploader.report(StringDecoder.decode(""), object);
                } catch (JSONException e) {
                }
                break;
            }

            adLoaders.add(loader);
            loader = loader.getNextLoader();
        }
        return true;
    }

    /**
     * 累计开始广告请求次数
     */
    public void incrementLoadCount(AdLoader adLoader) {
        AdStatistics statistics = worker.getStatistics(adSpaceId);
        statistics.requestCount = statistics.getRequestCount() + 1;
    }

    /**
     * 以该loader重置链表；loader尚无所属group时，先将其移出原链再归入本group
     */
    public void setFirstLoader(AdLoader loader) {

        logBuffer.append(StringDecoder.decode(""));

        // Head and tail both point at the loader, so any other loaders previously in this chain
        // are no longer reachable from headLoader.
        headLoader = loader;
        tailLoader = loader;

        if (loader.getParentAdLoaderStratifyGroup() == null) {
            logBuffer.append(StringDecoder.decode(""));
            // The loader has no parent group here, so the removal call only logs if the loader
            // still has links. Head and tail are then set again, and the loader is adopted by this
            // group.
            logAndRemoveLoader(loader, true);
            headLoader = loader;
            tailLoader = loader;
            loader.setParentAdLoaderStratifyGroup(this);
        }
    }

    public void insertLoaderAtHead(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getWeightL())
                .append(StringDecoder.decode(""));

        // A loader that is already the head is left in place, after only the first log line.
        if (loader == headLoader) {
            return;
        }

        logBuffer.append(StringDecoder.decode(""));

        // The loader is detached from whichever chain owns it, without disconnecting, before it is
        // linked in as the new head.
        logAndRemoveLoader(loader, false);

        if (headLoader != null) {
            headLoader.setPreLoader(loader);
            loader.setNextLoader(headLoader);

            // If the old head had no successor, it becomes the tail. For example, with chain A,
            // inserting B gives B→A with tail A.
            if (headLoader.getNextLoader() == null) {
                //原head没有后继，则它成为tail
                tailLoader = headLoader;
            }

        } else {
            //head为空，则loader同时为head和tail，loader的前和后都为空
            loader.setPreLoader(null);
            loader.setNextLoader(null);
            tailLoader = loader;
        }

        headLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        // Because the loader is now the head, this index is always 0.
        loader.setCurrentIndex(indexOfLoader(loader));
    }

    //三级-解决二级优先级ecpm低时的方案
    public boolean tryReplaceWithHigherEcpm(AdLoader loader) {

        // Returns false when there is no worker, the third level is disabled, the pool has no
        // loader, or the pooled loader already targets this worker.
        AdWorker adWorker = worker;
        if (adWorker == null) {
            return false;
        }

        if (!adWorker.isThirdLevelEnabled()) {
            StringDecoder.decode("");
            //未开启
            return false;
        }

        AdLoader sceneLoader =
                ((SceneAdPoolImpl) AdServiceLocator.getSceneAdPool()).peekLoader(adWorker.getThirdLevelCacheKey()
                        , adWorker.getThirdLevelPositionKey(), adWorker.getThirdLevelSceneKey());
        if (sceneLoader == null) {
            //无三级广告
            StringDecoder.decode("");
            return false;
        }

        if (sceneLoader.getTargetWorker() == worker) {
            StringDecoder.decode("");
            return false;
        } else {

            StringDecoder.decode("");
        }

        // With no current loader, a polled third-level loader becomes the only loader and
        // isPreempted is set; if the poll yields nothing, the method falls through to return
        // false.
        if (loader == null) {
            sceneLoader = ((SceneAdPoolImpl) AdServiceLocator.getSceneAdPool()).pollLoader(worker.getThirdLevelCacheKey(), worker.getThirdLevelPositionKey(), worker.getThirdLevelSceneKey());
            if (sceneLoader != null) {

                StringDecoder.decode("");
                logBuffer.append(StringDecoder.decode(""));
                setFirstLoader(sceneLoader);
                isPreempted = true;
                return true;
            }
        } else if (loader.getEcpm() < sceneLoader.getEcpm()) {
            //传入loader的ecpm低于三级广告时替换
            StringDecoder.decode("");
            sceneLoader = ((SceneAdPoolImpl) AdServiceLocator.getSceneAdPool()).pollLoader(worker.getThirdLevelCacheKey(), worker.getThirdLevelPositionKey(), worker.getThirdLevelSceneKey());
            if (sceneLoader != null) {

                logBuffer.append(StringDecoder.decode(""));
                // The displaced loader is disconnected from its chain, kept in the worker's loader
                // cache under groupKey and released from its target worker. Only then does the
                // third-level loader become the only loader.
                logAndRemoveLoader(loader, true);
                //添加到缓存池
                cacheLoader(groupKey, loader);

                if (loader.getTargetWorker() != null) {
                    AdWorker worker = loader.getTargetWorker();
                    worker.releaseLoader(loader.getSessionId(), loader);
                }

                logBuffer.append(StringDecoder.decode(""));
                setFirstLoader(sceneLoader);
                return true;
            } else {
                //无三级广告
                return false;
            }
        }
        return false;
    }

    /**
     * 把loader缓存到当前worker中
     */
    public void cacheLoader(String groupKey, AdLoader adLoader) {
        worker.getLoaderCache().put(groupKey, adLoader);
    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    /**
     * Only the head reference is cleared, so isEmpty becomes true even when later loaders existed;
     * needDestroy decides whether the loader is destroyed first.
     */
    public void destroyCurrentLoader(boolean needDestroy) {

        AdLoader loader = headLoader;
        if (loader == null) {

            return;
        }
        if (needDestroy) {
            loader.destroy();
        }

        headLoader = null;
    }

    public void appendLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getWeightL())
                .append(StringDecoder.decode(""));

        // In an empty chain the loader becomes the head; otherwise it is linked after tailLoader,
        // which must be non-null whenever headLoader is.
        if (headLoader == null) {
            headLoader = loader;
        } else {
            tailLoader.setNextLoader(loader);
            loader.setPreLoader(tailLoader);
        }
        tailLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        // The index counts steps from head, so a third appended loader gets 2.
        loader.setCurrentIndex(indexOfLoader(loader));
    }

    /**
     * Walks from the head while each loader has a result and failed, and returns false at the
     * first loader still pending or succeeded. It returns true on reaching the given loader, on
     * running out of loaders, or when the next loader's weight exceeds the given loader's weight.
     * For example, a failed head followed by weight 20 against a target of weight 15 gives true.
     */
    public boolean isPreviousLoadersFailed(AdLoader loader) {
        AdLoader current = headLoader;
        while (current != loader) {
            if (current.mHasLoadResult && !current.loadSucceed) {
                current = current.getNextLoader();
                if (current == null || current.getWeightL() > loader.getWeightL()) {
                    return true;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * 整理日志并移除adLoader
     */
    public void logAndRemoveLoader(AdLoader loader, boolean disConnect) {
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getWeightL())
                .append(StringDecoder.decode(""));

        removeLoaderFromChain(loader, disConnect);
    }

    public final void removeLoaderFromChain(AdLoader loader, boolean disConnect) {
        AdLoaderStratifyGroup parent = loader.getParentAdLoaderStratifyGroup();

        // The chain is edited only by the group that owns the loader; other groups hand the call
        // to that owner.
        if (parent == this) {
            AdLoader target = headLoader;
            // For a non-head loader, the walk leaves target null when the loader is not found, and
            // then only the disconnect step below can apply.
            if (loader != headLoader) {
                while (target != null && target != loader) {
                    target = target.getNextLoader();
                }
                if (target == headLoader) {
                    target = null;
                }
            }

            if (target != null) {

                // Removing the head just advances headLoader to its successor.
                if (target == headLoader) {
                    headLoader = target.getNextLoader();
                } else {
                    // Removing the tail moves tailLoader back one node and clears the new tail's
                    // next link; for a middle node, its two neighbours are linked to each other.
                    if (target == tailLoader) {
                        tailLoader = target.getPreLoader();
                        if (target.getPreLoader() != null) {
                            target.getPreLoader().setNextLoader(null);
                        }
                    } else {
                        if (target.getPreLoader() != null) {
                            target.getPreLoader().setNextLoader(target.getNextLoader());
                        }
                        if (target.getNextLoader() != null) {
                            target.getNextLoader().setPreLoader(target.getPreLoader());
                        }
                    }
                }
                target.setPreLoader(null);
                target.setNextLoader(null);
            }

            // Disconnect runs whenever this group owns the loader, even if the search did not find
            // it in the chain.
            if (disConnect) {
                loader.disconnect();
            }
        } else if (parent != null) {
            parent.removeLoaderFromChain(loader, disConnect);
        } else {

            // A loader with no parent group is not unlinked; stray pre or next links are only
            // logged.
            if (loader.getPreLoader() != null || loader.getNextLoader() != null) {
                logBuffer.append(StringDecoder.decode(""));
                logBuffer.append(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Only a top-level group acts: when isChainValid returns true, including after it cuts a
     * cycle, destroyGroup is called.
     */
    public void startNextLoaderIfIdle() {
        if (parentGroup != null) {
            return;
        }

        if (isChainValid()) {

            StringDecoder.decode("");
            destroyGroup();
        }
    }

    //抽象
    public abstract void loadAd();

    public abstract boolean isAdReady();

    public abstract void destroyGroup();

    public abstract void showAd(Activity activity, int priority);

    public abstract void onLoaderReady(AdLoader adLoader);

    public abstract void onLoaderFinished(AdLoader adLoader);

    public abstract AdLoader obtainLoader(boolean alsoCache);

    /**
     * Builds a loader for this group's sessionKey and worker, passing the given loader and cache
     * flag, with the last argument fixed at false.
     */
    public AdLoader createLoader(AdLoader adLoader, boolean isCache) {
        return AdLoaderFactory.create(sessionKey, worker, adLoader, isCache, false);
    }

    /**
     * The same as obtainLoader with alsoCache set to true.
     */
    public AdLoader requestLoader() {
        return obtainLoader(true);
    }

    /**
     * Returns true for an empty chain and for a chain where every loader has a result and failed.
     * It returns false at the first loader still pending or succeeded.
     */
    public boolean isAllLoadersFailed() {

        AdLoader loader = headLoader;
        while (loader != null) {

            if (loader.mHasLoadResult && !loader.loadSucceed) {
                loader = loader.getNextLoader();
            } else {
                return false;
            }
        }
        return true;
    }
}
