/*
 * Tests the drag-and-drop binding rules over a ComponentStateStore holding draggables and targets,
 * with a matcher that accepts only d1. handleDrop returns whether the drop bound the drag. Its
 * third argument binds even a drag the matcher rejects. A rejected drag turns Hidden. A target
 * stays Active while any drag is bound to it and turns Hidden once none is.
 */
package com.callaria.superclass.immersive.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.component.ComponentConfig;
import app.ui.component.ComponentState;
import app.ui.component.StatesConfig;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragInteractionManagerTest {
    @Test
    public void dropsBindRightDragsRejectWrongOnesAndATargetStaysActiveWhileStillBound() {
        ComponentStateStore store = new ComponentStateStore();
        store.resetComponents(List.of(new ComponentConfig("d1", "draggable", null, new StatesConfig()),
                new ComponentConfig("d2", "draggable", null, new StatesConfig()),
                new ComponentConfig("t1", "target", null, new StatesConfig())));
        // The matcher ignores the target, so d1 is correct on every target and d2 on none.
        DragInteractionManager drags = new DragInteractionManager(store, (drag, target) -> "d1".equals(drag));

        drags.startDrag("d1");
        assertSame(ComponentState.Active.INSTANCE, store.getState("d1"));
        assertTrue(drags.handleDrop("d1", "t1", false));
        assertSame(ComponentState.Active.INSTANCE, store.getState("t1"));

        // The rejected d2 is hidden and adds no match, so the count stays at 1.
        assertFalse(drags.handleDrop("d2", "t1", false));
        assertSame(ComponentState.Hidden.INSTANCE, store.getState("d2"));
        assertEquals(1, drags.getMatchCount());
        // Forcing binds d2 to t1 despite the matcher, so two drags now share t1 and the count is
        // 2.
        assertTrue(drags.handleDrop("d2", "t1", true));
        assertEquals(2, drags.getMatchCount());

        // Dropping on null unbinds d1 and hides it, but t1 stays Active while d2 is still bound.
        // After d2 also leaves, t1 turns Hidden and no matches remain.
        assertFalse(drags.handleDrop("d1", null, false));
        assertSame(ComponentState.Hidden.INSTANCE, store.getState("d1"));
        assertSame(ComponentState.Active.INSTANCE, store.getState("t1"));
        assertFalse(drags.handleDrop("d2", null, false));
        assertSame(ComponentState.Hidden.INSTANCE, store.getState("t1"));
        assertFalse(drags.hasMatches());
    }

    @Test
    public void aBoundDragThatMovesOrIsRejectedLeavesItsFormerTargetHidden() {
        ComponentStateStore store = new ComponentStateStore();
        store.resetComponents(List.of(new ComponentConfig("d1", "draggable", null, new StatesConfig()),
                new ComponentConfig("d2", "draggable", null, new StatesConfig()),
                new ComponentConfig("t1", "target", null, new StatesConfig()),
                new ComponentConfig("t2", "target", null, new StatesConfig())));
        DragInteractionManager drags = new DragInteractionManager(store, (drag, target) -> "d1".equals(drag));

        assertTrue(drags.handleDrop("d1", "t1", false));
        // Moving d1 to t2 leaves t1 with no bound drag, so t1 turns Hidden and t2 Active.
        assertTrue(drags.handleDrop("d1", "t2", false));
        assertSame(ComponentState.Hidden.INSTANCE, store.getState("t1"));
        assertSame(ComponentState.Active.INSTANCE, store.getState("t2"));

        assertTrue(drags.handleDrop("d2", "t1", true));
        // A rejected drop removes d2's earlier forced binding, so t1 is empty and hidden again.
        // Only d1 on t2 remains, giving a count of 1.
        assertFalse(drags.handleDrop("d2", "t1", false));
        assertSame(ComponentState.Hidden.INSTANCE, store.getState("t1"));
        assertEquals(1, drags.getMatchCount());
    }
}
