/*
 * Tests two internal ads routines from inside their own package. A ChaCha20 block is built from a
 * key, counter and nonce, and the result is compared word for word with expected values, after a
 * separate quarter-round check. A hand-wired request queue is checked for which requests it skips,
 * that it takes one at a time and advances when the current one completes, and that it drops
 * everything when one static flag is on and another setting off.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.concurrent.Executor;

import org.junit.Test;

public class AdsInternalsTest {

    @Test
    public void chachaGivesRfc7539Vectors() {
        int[] quarter = {0x11111111, 0x01020304, 0x9b8d6f43, 0x01234567};
        l11.a(0, 1, 2, 3, quarter);
        assertArrayEquals(new int[]{0xea2a92f4, 0xcb1cf8ce, 0x4581472e, 0x5881c4bb}, quarter);

        byte[] key = new byte[32];
        for (int i = 0; i < 32; i++) key[i] = (byte) i;
        // The state follows the ChaCha20 block layout: words 0–3, eight key words, counter 1 in
        // word 12 and three nonce words in 13–15.
        int[] state = new int[16];
        System.arraycopy(l11.a, 0, state, 0, 4);
        System.arraycopy(l11.c(key), 0, state, 4, 8);
        state[12] = 1;
        System.arraycopy(l11.c(new byte[]{0, 0, 0, 9, 0, 0, 0, 0x4a, 0, 0, 0, 0}), 0, state, 13, 3);
        l11.b(state);
        assertArrayEquals(new int[]{
                0x837778ab, 0xe238d763, 0xa67ae21e, 0x5950bb2f, 0xc4f2d0c7, 0xfc62bb2f, 0x8fa018fc, 0x3f5ec7b7,
                0x335271c2, 0xf29489f3, 0xeabda8fc, 0x82e46ebd, 0xd19c12b4, 0xb04e16de, 0x9e83d0cb, 0x4e3c50a2}, state);
    }

    @Test
    public void queueSkipsKeylessAndFullRequestsAndRunsOneAtATime() {
        Executor direct = Runnable::run;
        hu registry = new hu(new fo0(1));
        ho0 fullKey = new ho0("unit-1", "banner");
        co0 entry = new co0();
        // An entry timestamp one minute ahead is what the test relies on to make fullKey count as
        // full.
        entry.a.add(System.currentTimeMillis() + 60_000);
        registry.f.put(fullKey, entry);
        bo0 loadTask = new bo0();
        oo0 queue = new oo0(registry, loadTask, new bh0());
        assertSame(queue, loadTask.a.b);
        am0 keyless = new am0(null, direct);
        am0 full = new am0(fullKey, direct);
        am0 first = new am0(new ho0("unit-2", "banner"), direct);
        am0 second = new am0(new ho0("unit-3", "banner"), direct);
        queue.c.add(keyless);
        queue.c.add(full);
        queue.c.add(first);
        queue.c.add(second);

        // After one call, keyless and full are gone, first is taken and only second remains; a
        // repeated call before completion must not replace first.
        queue.a();
        assertSame(first, queue.d.e);
        assertEquals(1, queue.c.size());
        queue.a();
        assertSame(first, queue.d.e);

        // Completing the current request with a value lets the queue move to second and empties
        // it.
        queue.d.b.complete("loaded");
        assertSame(second, queue.d.e);
        assertTrue(queue.c.isEmpty());
    }

    @Test
    public void queueIsDroppedWhenFlagOnAndPreloadingOff() {
        oo0 queue = new oo0(new hu(new fo0(1)), new bo0(), new bh0());
        queue.c.add(new am0(new ho0("unit", "banner"), Runnable::run));
        h6.q_2.d.c.values.put(id.o5.a, Boolean.TRUE);
        g6.k_2.A.g.j = false;
        try {
            queue.a();
        } finally {
            h6.q_2.d.c.values.clear();
            g6.k_2.A.g.j = true;
        }
        assertTrue(queue.c.isEmpty());
        assertNull(queue.d);
    }
}
