/*
 * Tests several small runtime pieces directly: the shared IoDispatcher and a single-slot view of
 * it, resuming a suspended Operation, the NATURAL and FIELD_ORDER orderings, order-free equality
 * of address groups, priority choice in PolicyRegistry, EncoderFactory's encoding check, and
 * ResponseTimingCallback's logging of failures. The timing test uses Robolectric's shadow clock,
 * so the latency it measures is exact.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.os.SystemClock;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GrpcPartsTest {
    @Test
    public void ioDispatcherRunsLimitsAndRefusesClose() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        IoDispatcher.INSTANCE.execute(ran::countDown);
        assertTrue(ran.await(5, SECONDS));
        // This view allows one task at a time. Each task below parks for 30 ms, so any overlap
        // between the two would push most to 2.
        Dispatcher view = IoDispatcher.INSTANCE.limitedParallelism(1);
        AtomicInteger running = new AtomicInteger(), most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(2);
        for (int i = 0; i < 2; i++) {
            view.dispatch(EmptyExecutionContext.INSTANCE, () -> {
                // most keeps the highest count of tasks seen running at once; running goes up on
                // entry and down before the latch counts down.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                LockSupport.parkNanos(30_000_000);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, SECONDS));
        assertEquals(1, most.get());
        assertThrows(IllegalStateException.class, IoDispatcher.INSTANCE::close);
    }

    @Test
    public void resumedCallFinishesTheOperation() {
        List<Object> finished = new ArrayList<>();
        BaseContinuation completion = new BaseContinuation(null) {
            public Object invokeSuspend(Object result) {
                return finished.add(result);
            }
        };
        List<BaseContinuation> suspended = new ArrayList<>();
        Operation operation = new Operation() {
            // Keeps the continuation that execute hands to step and reports suspension, so the
            // test, not step, decides when the operation resumes.
            protected Object step(Object arg, boolean flag, BaseContinuation cont) {
                suspended.add(cont);
                return BaseContinuation.SUSPENDED;
            }
        };
        assertSame(BaseContinuation.SUSPENDED, operation.execute("arg", true, completion));
        // Resuming the kept continuation must carry "value" through to completion.invokeSuspend,
        // which is the only place that fills finished.
        suspended.get(0).resumeWith("value");
        assertEquals(List.of("value"), finished);
    }

    @Test
    public void orderingsCompare() throws Exception {
        assertTrue(OrderingImpl.NATURAL.compare(1, 2) < 0);
        assertThrows(NullPointerException.class, () -> OrderingImpl.NATURAL.compare(null, 1));
        Name a = new Name("a"), b = new Name("b");
        // FIELD_ORDER compares keys first, so a sorts before b even though 9 is larger than 1.
        // Values decide only when keys are equal, as in the next line, where 2 sorts after 1.
        assertTrue(OrderingImpl.FIELD_ORDER.compare(new KeyedEntry(a, 9), new KeyedEntry(b, 1)) < 0);
        assertTrue(OrderingImpl.FIELD_ORDER.compare(new KeyedEntry(a, 2), new KeyedEntry(a, 1)) > 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(OrderingImpl.NATURAL);
        }
        OrderingImpl copy = (OrderingImpl) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(copy.compare(1, 2) < 0);
    }

    private static LoadBalancerProvider policy(String name, int priority) {
        return new LoadBalancerProvider() {
            public String getPolicyName() {
                return name;
            }

            public int getPriority() {
                return priority;
            }
        };
    }

    /**
     * Orders keys by their string. compareTo casts the other key to Name, so comparing against
     * another OrderKey type throws ClassCastException.
     */
    private record Name(String name) implements OrderKey {
        public int compareTo(OrderKey other) {
            return name.compareTo(((Name) other).name);
        }
    }

    @Test
    public void addressGroupsEqualInAnyOrder() {
        for (int count : new int[] {3, 12}) {
            List<SocketAddress> addresses = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                addresses.add(InetSocketAddress.createUnresolved("host" + i, 443));
            }
            SocketAddressGroup group = new SocketAddressGroup(new AddressGroup(addresses));
            Collections.reverse(addresses);
            SocketAddressGroup reversed = new SocketAddressGroup(new AddressGroup(addresses));
            assertEquals(group, reversed);
                addresses.remove(0);
            // Tried with both 3 and 12 addresses. With one address dropped (2 left from 3),
            // equality must fail, so it is neither a size match nor always true.
            assertNotEquals(group, new SocketAddressGroup(new AddressGroup(addresses)));
        }
    }

    @Test
    public void highestPriorityPolicyTakesTheName() {
        PolicyRegistry registry = new PolicyRegistry();
        LoadBalancerProvider low = policy("round_robin", 4), high = policy("round_robin", 6), tie = policy("round_robin", 6);
        registry.policies.addAll(List.of(low, high, tie));
        registry.rebuildIndex();
        // The three providers share one name, with priorities 4, 6 and 6. The highest wins, and of
        // the two 6s the one added first (high) is returned, not tie.
        assertSame(high, registry.getPolicy("round_robin"));
        // A null name throws NullPointerException instead of returning no policy, and
        // DecompressorConfig rejects a null first argument the same way.
        assertThrows(NullPointerException.class, () -> registry.getPolicy(null));
        assertThrows(NullPointerException.class, () -> new DecompressorConfig(null, true));
    }

    @Test
    public void factoryBuildsSupportedEncodingsOnly() {
        TransportContext context = new TransportContext();
        TransportInternal runtime = new TransportInternal();
        // The set holds only "proto". The Encoding passed next is a separate instance with the
        // same name, and "json" below is outside the set.
        EncoderFactory factory = new EncoderFactory(Set.of(new Encoding("proto")), context, runtime);
        TransportImpl transport = factory.a("FIREBASE_ML", new Encoding("proto"), null);
        assertSame(context, transport.context);
        assertSame(runtime, transport.runtime);
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> factory.a("x", new Encoding("json"), null));
        assertTrue(refused.getMessage().startsWith("Encoding{name=\"json\"} is not supported"));
    }

    @Test
    public void timingCallbackLogsOnlyUnsuccessfulTasks() {
        LatencyLogger logger = new LatencyLogger();
        // The start time is read from the shadow clock before it is advanced, so each later then
        // call measures exactly 350 ms.
        ResponseTimingCallback callback = new ResponseTimingCallback(4, SystemClock.elapsedRealtime(), new SessionRequest(new AutocompleteSessionToken()), new LoggedPlacesClient(logger));
        ShadowSystemClock.advanceBy(Duration.ofMillis(350));
        TaskCompletionSource succeeded = new TaskCompletionSource();
        succeeded.setResult("ok");
        callback.then(succeeded.task);
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.setException(new Exception("no"));
        callback.then(failed.task);
        assertEquals(1, logger.logged.size());
        LatencyEvent event = (LatencyEvent) logger.logged.get(0).first;
        // The single logged event holds type 15, status 13 and the 350 ms between construction and
        // the failed task's then call. The succeeded task logged nothing.
        assertEquals(List.of(15, 13, 350), List.of(event.type, event.status, event.latencyMs));
    }
}
