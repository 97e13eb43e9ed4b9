/*
 * Message ids for the RTC client's timeout messages. Each kind has its own block of 154 ids
 * (publish 0-153, subscribe 256-409, invite 512-665, reply 768-921), so onTimeout can tell the kind
 * from the id; an id is taken when a timeout is scheduled and given back when it is cancelled or
 * fired. When a block is used up, its ids are handed out again from the start.
 */
package com.alipay.mobile.artvc.client;

public class TimeoutEventIndex {
    private static final int BLOCK_SIZE = 154;
    private static final IndexPool publish = new IndexPool(0);
    private static final IndexPool subscribe = new IndexPool(256);
    private static final IndexPool invite = new IndexPool(512);
    private static final IndexPool reply = new IndexPool(768);

    public static int getPublishTimeoutIndex() {
        return publish.take();
    }

    public static void recyclePublishTimeoutIndex(Integer index) {
        publish.give(index);
    }

    public static int getSubscribeTimeoutIndex() {
        return subscribe.take();
    }

    public static void recycleSubscribeTimeoutIndex(Integer index) {
        subscribe.give(index);
    }

    public static int getInviteTimeoutIndex() {
        return invite.take();
    }

    public static void recycleInviteTimeoutIndex(Integer index) {
        invite.give(index);
    }

    public static int getReplyTimeoutIndex() {
        return reply.take();
    }

    public static void recycleReplyTimeoutIndex(Integer index) {
        reply.give(index);
    }

    private static class IndexPool {
        private final int base;
        private final boolean[] used = new boolean[BLOCK_SIZE];
        private int next;

        IndexPool(int base) {
            this.base = base;
        }

        synchronized int take() {
            for (int i = 0; i < BLOCK_SIZE; i++) {
                int slot = (next + i) % BLOCK_SIZE;
                if (!used[slot]) {
                    used[slot] = true;
                    next = (slot + 1) % BLOCK_SIZE;
                    return base + slot;
                }
            }
            int slot = next;
            next = (next + 1) % BLOCK_SIZE;
            return base + slot;
        }

        synchronized void give(Integer index) {
            if (index == null) {
                return;
            }
            int slot = index - base;
            if (slot >= 0 && slot < BLOCK_SIZE) {
                used[slot] = false;
            }
        }
    }
}
