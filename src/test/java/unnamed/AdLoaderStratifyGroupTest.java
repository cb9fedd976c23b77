/*
 * Tests the doubly linked chain of AdLoaders in AdLoaderStratifyGroup: appending, inserting at the
 * head, indexing and removal. It also covers failure counting along the chain, when the group
 * ends, how a child group defers to its parent, and how request counts and cached loaders land in
 * the shared AdWorker. Group stubs the abstract methods and only records destroyGroup; chain reads
 * the ids from head to tail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderStratifyGroupTest {

    /** A group as an ad position's code makes one; it only records its end. */
    static class Group extends AdLoaderStratifyGroup {
        boolean destroyed;

        Group(AdWorker worker, AdLoaderStratifyGroup parent) {
            super(new AdLoaderBuilder(worker, "space", "session", 1, new SimpleAdListener(), new AdWorkerParams(),
                    RuntimeEnvironment.getApplication(), parent));
        }

        @Override public void loadAd() { }
        @Override public boolean isAdReady() { return false; }
        @Override public void destroyGroup() { destroyed = true; }
        @Override public void showAd(Activity activity, int priority) { }
        @Override public void onLoaderReady(AdLoader adLoader) { }
        @Override public void onLoaderFinished(AdLoader adLoader) { }
        @Override public AdLoader obtainLoader(boolean alsoCache) { return null; }
    }

    /**
     * A single worker for position "pos" is shared by every group and loader in a test, which is
     * where counts and caches are read back.
     */
    private final AdWorker worker = new AdWorker(RuntimeEnvironment.getApplication(), new SceneAdRequest("pos"),
            new AdWorkerParams(), new SimpleAdListener());

    private AdLoader loader(String id, double ecpm, int weight) {
        return new AdLoader(worker, "session", id, ecpm, weight);
    }

    private static String chain(AdLoaderStratifyGroup group) {
        StringBuilder ids = new StringBuilder();
        // Follows next links from the head; a cycle would never end, so the cycle test reads the
        // chain only after isChainValid.
        for (AdLoader l = group.headLoader; l != null; l = l.getNextLoader()) {
            ids.append(l.getPositionId());
        }
        return ids.toString();
    }

    @Test
    public void loadersAreWalkedInTheOrderTheyWereLinked() {
        Group group = new Group(worker, null);
        AdLoader a = loader("a", 10, 1), b = loader("b", 20, 2), c = loader("c", 30, 3), d = loader("d", 5, 0);
        group.appendLoader(a);
        group.appendLoader(b);
        group.appendLoader(c);
        group.insertLoaderAtHead(d);

        // Appended a, b, c with d then put at the head gives "dabc"; b sits at zero-based index 2,
        // and c stays the tail.
        assertEquals("dabc", chain(group));
        assertEquals(2, group.indexOfLoader(b));
        assertSame(c, group.tailLoader);
        assertSame(group, b.getParentAdLoaderStratifyGroup());

        // Removing b relinks a and c to each other and clears b's parent group.
        group.logAndRemoveLoader(b, true);
        assertEquals("dac", chain(group));
        assertSame(c, a.getNextLoader());
        assertSame(a, c.getPreLoader());
        assertNull(b.getParentAdLoaderStratifyGroup());
        // Removing the tail moves the tail pointer back to a.
        group.removeLoaderFromChain(c, false);
        assertEquals("da", chain(group));
        assertSame(a, group.tailLoader);
    }

    @Test
    public void failuresAreCountedAlongTheChain() {
        Group group = new Group(worker, null);
        AdLoader a = loader("a", 10, 1), b = loader("b", 20, 2);
        group.appendLoader(a);
        group.appendLoader(b);
        // A result without loadSucceed counts as a failure.
        a.mHasLoadResult = true;

        // Every loader before b has failed, so this is true although b itself has no result yet.
        assertTrue(group.isPreviousLoadersFailed(b));
        assertFalse(group.isAllLoadersFailed());
        b.mHasLoadResult = true;
        assertTrue(group.isAllLoadersFailed());
        b.loadSucceed = true;
        // One success in the chain is enough to make isAllLoadersFailed false.
        assertFalse(group.isAllLoadersFailed());
    }

    @Test
    public void groupEndsWhenEveryLoaderIsDoneAndCutsACycle() {
        Group group = new Group(worker, null);
        AdLoader a = loader("a", 10, 1), b = loader("b", 20, 2), c = loader("c", 30, 3);
        group.appendLoader(a);
        group.appendLoader(b);
        group.appendLoader(c);
        a.mHasLoadResult = true;
        // Only a has a result, so the group goes on and is not destroyed.
        group.startNextLoaderIfIdle();
        assertFalse(group.destroyed);

        b.mHasLoadResult = true;
        c.mHasLoadResult = true;
        // Linking c back to b makes a loop b → c → b.
        c.setNextLoader(b);
        assertTrue(group.isChainValid());
        // After the check, only a is left reachable from the head, so the loop was cut there.
        assertEquals("a", chain(group));
        // Every remaining loader has a result, so the group ends itself through destroyGroup.
        group.startNextLoaderIfIdle();
        assertTrue(group.destroyed);
    }

    @Test
    public void childGroupLeavesTheEndToItsParentAndClearsItsListeners() {
        Group parent = new Group(worker, null);
        Group child = new Group(worker, parent);
        AdLoader a = loader("a", 10, 1);
        child.appendLoader(a);
        a.mHasLoadResult = true;

        // A child group whose loaders are done does not destroy itself; the end is left to its
        // parent.
        child.startNextLoaderIfIdle();
        child.clearListeners();

        assertFalse(child.destroyed);
        // clearListeners on the child clears the parent's listener as well as its own.
        assertNull(parent.listener);
        assertNull(child.listener);
    }

    @Test
    public void requestCountsAndCachedLoadersStayWithTheWorker() {
        Group group = new Group(worker, null);
        AdLoader a = loader("a", 10, 1);
        group.incrementLoadCount(a);
        group.incrementLoadCount(a);
        group.cacheLoader(group.groupKey, a);

        // Two increments give a request count of 2 under the group's space id "space".
        assertEquals(2, worker.getStatistics("space").getRequestCount());
        // The loader cached under the group's key is found in the worker's cache under the
        // worker's position "pos".
        assertSame(a, worker.getLoaderCache().get("pos"));
    }
}
