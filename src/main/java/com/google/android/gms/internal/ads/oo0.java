/*
 * Keeps a queue of requests and starts one task per call of a(). It polls the queue, skipping
 * requests with no key and requests whose registry entry has reached its size limit, then stores
 * the new task in d and returns. While d is non-null, a() starts nothing.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

public final class oo0 {
    public final hu a;
    public final bh0 b;
    public final ArrayDeque c;
    public int e;
    public so0 d;

    public oo0(hu registry, bo0 loadTask, bh0 scheduler) {
        this.e = 1;
        this.a = registry;
        this.b = scheduler;
        this.c = new ArrayDeque();
        loadTask.a = new lv(20, this);
    }

    public final void a() {
        synchronized (this) {
            ed flag = id.o5;
            if (((Boolean) h6.q_2.d.c.a(flag)).booleanValue() && !g6.k_2.A.g.c().o().j) {
                // When the flag check passes and the second condition is false, every queued
                // request is dropped without starting a task.
                this.c.clear();
                return;
            }
            synchronized (this) {
                if (this.d != null) {
                    return;
                }
            }
            while (!this.c.isEmpty()) {
                // 起動する前に、registryから現在利用可能かを聞く
                am0 request = (am0) this.c.pollFirst();
                if (request != null) {
                    ho0 cacheKey = request.g;
                    if (cacheKey == null) continue;
                    hu registry = this.a;
                    synchronized (registry) {
                        co0 info = (co0) ((ConcurrentHashMap) registry.f).get(cacheKey);
                        if (info != null) {
                            info.a();
                            if (info.a.size() >= ((fo0) registry.i).I) {
                                continue; // 最大数に達している場合、このリクエストをスキップ
                            }
                        }
                    }
                }
                // タスクを起動する
                so0 task = new so0(this.a, this.b, request);
                this.d = task;
                mo0 onCompleted = new mo0(this, 0, request);
                synchronized (task) {
                    uo0.T2(uo0.I2(task.b, ro0.a, request.e), onCompleted, request.e);
                }
                return;
            }
        }
    }
}
