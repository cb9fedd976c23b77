/*
 * Calls the copies of library internals through their public members and pins down what each
 * visibly does. The checks cover a class reference's equality and text, a progress runnable
 * forwarding to its task's listener, and a head node that refuses removal. They also cover a task
 * that tells its queue even when its block throws, a lazy list and lazy map entry, a multiset
 * adder, a numbered thread factory, and a module context that builds deserialization contexts.
 * Each test builds its subject on its own, using lambdas or empty anonymous implementations for
 * the parts it needs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.junit.Test;

/** The renamed copies of library internals, called through their public members. */
public class LibraryCopiesTest {

    @Test
    public void classReferenceComparesByClassAndSaysReflectionIsMissing() {
        // Equality and hash come from the wrapped class only: the second argument differs between
        // the two String references yet they are equal, and the hash is String.class.hashCode().
        ClassReferenceWithoutKotlin a = new ClassReferenceWithoutKotlin(String.class, "m1");
        assertEquals(a, new ClassReferenceWithoutKotlin(String.class, "m2"));
        assertEquals(String.class.hashCode(), a.hashCode());
        assertNotEquals(a, new ClassReferenceWithoutKotlin(Integer.class, "m1"));
        assertSame(String.class, a.getJClass());
        // The text is the class's own toString followed by a fixed note in parentheses.
        assertEquals("class java.lang.String (Kotlin reflection is not available)", a.toString());
    }

    @Test
    public void progressRunnableHandsTheTaskProgressToItsListener() {
        List<String> seen = new ArrayList<>();
        // The listener records uri, current and total as text, so the runnable's 3 and 10 must
        // reach it unchanged through the task.
        LoadAndDisplayImageTask task = new LoadAndDisplayImageTask("http://img", () -> null,
                (uri, view, current, total) -> seen.add(uri + " " + current + "/" + total));
        new ProgressUpdateRunnable(task, 3, 10).run();
        assertEquals(Collections.singletonList("http://img 3/10"), seen);
    }

    @Test
    public void headNodeRefusesRemoval() {
        HeadNode head = new HeadNode();
        // remove throws with a fixed message and leaves the node marked as not removed.
        IllegalStateException e = assertThrows(IllegalStateException.class, head::remove);
        assertEquals("head cannot be removed", e.getMessage());
        assertFalse(head.isRemoved());
    }

    @Test
    public void dispatchedTaskRunsItsBlockThenTellsItsQueueEvenWhenTheBlockFails() {
        List<String> calls = new ArrayList<>();
        TaskQueue queue = () -> calls.add("after");
        // The block's entry comes before the queue's, so the queue is told only after the block
        // finishes.
        new DispatchedTask(() -> calls.add("block"), 5L, queue).run();
        assertEquals(Arrays.asList("block", "after"), calls);

        DispatchedTask failing = new DispatchedTask(() -> { throw new IllegalStateException(); }, 5L, queue);
        assertThrows(IllegalStateException.class, failing::run);
        // A size of 3 means the failing block added nothing, but the queue's after-call still ran,
        // while the exception still reached the caller.
        assertEquals(3, calls.size());
        // The text puts the block's own toString inside Task[, so it begins with the lambda's
        // runtime class name.
        assertTrue(failing.toString().startsWith("Task[LibraryCopiesTest$$Lambda"));
    }

    @Test
    public void nonEmptyLazyListIsNeverEmptyAndComputesOnUse() {
        int[] computed = {0};
        // The supplier counts its calls so the test can see when, and how often, the list is
        // computed.
        NonEmptyLazyList list = new NonEmptyLazyList(new StorageManager() { }, () -> {
            computed[0]++;
            return Collections.emptyList();
        });
        // isEmpty answers false without computing anything, even though the list that will be
        // computed is empty.
        assertFalse(list.isEmpty());
        assertEquals(0, computed[0]);
        // The first size call computes once and the second reuses the result, so the counter stays
        // at 1.
        assertEquals(0, list.size());
        assertEquals(0, list.size());
        assertEquals(1, computed[0]);
    }

    @Test
    public void lazyEntrySetsTheFieldValueAndRefusesOtherValues() {
        LazyField field = new LazyField();
        LazyValue value = new LazyValue() { };
        // The entry wraps a map entry whose value is the LazyField, and getValue and setValue go
        // through that field.
        LazyField.LazyEntry<String> entry = new LazyField.LazyEntry<>(new AbstractMap.SimpleEntry<>("k", field));
        // Setting a LazyValue returns null here, stores it in the field so hasValue becomes true,
        // and from then on the field hashes and compares like the value itself.
        assertEquals(null, entry.setValue(value));
        assertSame(value, entry.getValue());
        assertTrue(field.hasValue);
        assertEquals(value.hashCode(), field.hashCode());
        assertTrue(field.equals(value));
        // A value that is not a LazyValue, such as a String, is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> entry.setValue("text"));

        LazyField.LazyIterator<String> it = new LazyField.LazyIterator<>(
                Collections.<String, Object>singletonMap("k", field).entrySet().iterator());
        // The iterator hands back an entry whose value is a LazyField wrapped as a LazyEntry.
        assertTrue(it.next() instanceof LazyField.LazyEntry);
    }

    @Test
    public void multisetAdderAddsTheElementWithItsCount() {
        CountingMultiset counts = new CountingMultiset();
        // The first function picks the element and the second its count: apple gives "a" with 5,
        // avocado "a" with 7 and kiwi "k" with 4, so "a" totals 12.
        MultisetAdder adder = new MultisetAdder((Function<String, String>) s -> s.substring(0, 1),
                (ToIntFunction<String>) String::length);
        adder.accept(counts, "apple");
        adder.accept(counts, "avocado");
        adder.accept(counts, "kiwi");
        assertEquals(12, counts.count("a"));
        assertEquals(4, counts.count("k"));
        // An element function that returns null makes accept throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultisetAdder(s -> null, s -> 1).accept(counts, "x"));
    }

    @Test
    public void fileDownloaderThreadsAreNumberedInTheirPool() {
        // Names join the FileDownloader- prefix, the pool name and a counter starting at 1, and
        // the threads are non-daemon with normal priority.
        FileDownloaderThreadFactory factory = new FileDownloaderThreadFactory("net");
        Thread first = factory.newThread(() -> { });
        Thread second = factory.newThread(() -> { });
        assertEquals("FileDownloader-net1", first.getName());
        assertEquals("FileDownloader-net2", second.getName());
        assertFalse(first.isDaemon());
        assertEquals(Thread.NORM_PRIORITY, first.getPriority());
    }

    @Test
    public void moduleContextMakesContextsThatHoldItAndTheirValues() {
        // NotFoundClasses needs a real module descriptor, built here from the Kotlin reflection
        // internals with no locking and the default built-ins.
        NotFoundClasses notFound = new NotFoundClasses(LockBasedStorageManager.NO_LOCKS, new ModuleDescriptorImpl(
                Name.special("<module>"), LockBasedStorageManager.NO_LOCKS, DefaultBuiltIns.Companion.getInstance(), null));
        // Every other dependency is an empty anonymous implementation or a shared constant, since
        // only createContext's wiring is checked.
        ModuleContext module = new ModuleContext(new StorageManager() {}, new ModuleDescriptor() {},
                new DeserializationConfiguration() {}, new ClassDataFinder() {}, new AnnotationAndConstantLoader<ClassDescriptor, ConstantValue<?>>() {},
                new PackageFragmentProvider() {}, new LocalClassifierTypeSettings() {}, new ErrorReporter() {},
                new LookupTracker() {}, new FlexibleTypeDeserializer() {}, Collections.emptyList(), notFound,
                new ContractDeserializer() {}, AdditionalClassPartsProvider.None, PlatformDependentDeclarationFilter.All,
                new ExtensionRegistryLite() {}, KotlinTypeChecker.Default, new SamConversionResolver() {},
                PlatformDependentTypeTransformer.None);
        NameResolver names = new NameResolver() {};
        TypeTable types = new TypeTable() {};
        ProtoContainer container = new ProtoContainer() {};
        // createContext passes the name resolver, type table and container through as given, links
        // back to its module context, and starts with no type parameters.
        DeserializedContext context = module.createContext(new ProtoDescriptor() {}, names, types,
                new VersionRequirementTable() {}, new MetadataVersion() {}, container);
        assertSame(module, context.moduleContext);
        assertSame(names, context.nameResolver);
        assertSame(types, context.typeTable);
        assertSame(container, context.container);
        assertTrue(context.typeParameters.isEmpty());
    }
}
