/*
 * Checks two shared helpers. Each exit dialog button must dismiss the dialog before calling only
 * its own listener. SerialScheduler must run submitted tasks one at a time, in the order they were
 * submitted, on a single thread other than the caller's.
 */
package com.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    /**
     * Records listener calls across both dialogs in a test, together with whether the dialog was
     * showing at the moment of the call.
     */
    private final List<String> calls = new ArrayList<>();

    private ExitDialog showExitDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // newInstance is expected to show the dialog immediately; listeners are attached
        // afterwards through chained setters.
        final ExitDialog dialog = ExitDialog.newInstance(activity);
        assertTrue(dialog.isShowing());
        dialog.setConfirmListener(new ExitDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Recording isShowing inside the listener shows whether the dismiss happened
                // before the callback.
                calls.add("confirm, showing " + dialog.isShowing());
            }
        }).setOnCancelListener(new ExitDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                calls.add("cancel, showing " + dialog.isShowing());
            }
        });
        return dialog;
    }

    @Test
    public void exitDialogButtonsDismissThenCallTheirOwnListener() {
        ExitDialog dialog = showExitDialog();
        // Only checks that the confirm button has a label set.
        assertNotNull(((TextView) dialog.findViewById(R.id.btnConfirm)).getText());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());

        // A second, fresh dialog, so each button is clicked on a dialog that is still showing.
        showExitDialog().findViewById(R.id.btnConfirm).performClick();

        // Each button triggered only its own listener, and each listener saw the dialog already
        // dismissed.
        assertEquals(Arrays.asList("cancel, showing false", "confirm, showing false"), calls);
    }

    @Test
    public void serialSchedulerRunsTasksOneAtATimeInOrderOnOneOtherThread() throws Exception {
        final List<Integer> order = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        final AtomicInteger running = new AtomicInteger();
        final CountDownLatch done = new CountDownLatch(5);
        for (int i = 0; i < 5; i++) {
            final int task = i;
            SerialScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    // The counter reaches 2 if two tasks overlap. A failing assert here ends that
                    // task without counting down, so the await below times out and the test fails.
                    assertEquals(1, running.incrementAndGet());
                    order.add(task);
                    threads.add(Thread.currentThread());
                    running.decrementAndGet();
                    done.countDown();
                }
            });
        }
        // Waits up to five seconds for all five tasks to finish.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), order);
        // Exactly one distinct thread ran every task, and it is not the test's own thread.
        assertEquals(1, new HashSet<>(threads).size());
        assertNotEquals(Thread.currentThread(), threads.get(0));
    }
}
