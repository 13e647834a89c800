/*
 * Checks the Bubble object pool: obtain hands back recycled instances with freshly set fields, a
 * second recycle of the same bubble adds nothing, and the pool holds at most 200 spare bubbles.
 */
package com.orange.livewallpaper.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BubbleTest {
	@Test
	public void obtainReusesRecycledBubbleWithNewValues() {
		Bubble bubble = Bubble.obtain(1, 2, 3, 4, 5);
		bubble.speed = 9;
		bubble.offset = 9;
		bubble.shift = 9;
		bubble.recycle();
		// The same instance is expected back, with speed and offset reset to 0 and shift to 0.5,
		// whatever was set before recycling.
		Bubble again = Bubble.obtain(6, 7, 8, 1, 2);
		assertSame(bubble, again);
		assertEquals(6, again.id, 0);
		assertEquals(7, again.x, 0);
		assertEquals(8, again.y, 0);
		assertEquals(1, again.type);
		assertEquals(2, again.bitmapid);
		assertEquals(0, again.speed, 0);
		assertEquals(0, again.offset, 0);
		assertEquals(0.5f, again.shift, 0);
	}

	@Test
	public void secondRecycleDoesNotPoolTwice() {
		Bubble bubble = Bubble.obtain(1, 0, 0, 0, 0);
		bubble.recycle();
		bubble.recycle();
		// Only one pooled copy exists, so the first obtain reuses it and the next must build a new
		// Bubble.
		assertSame(bubble, Bubble.obtain(1, 0, 0, 0, 0));
		assertNotSame(bubble, Bubble.obtain(1, 0, 0, 0, 0));
	}

	@Test
	public void poolKeepsAtMost200() {
		Set<Bubble> held = new HashSet<>();
		for (int i = 0; i < 201; i++) {
			held.add(Bubble.obtain(i, 0, 0, 0, 0));
		}
		for (Bubble bubble : held) {
			bubble.recycle();
		}
		for (int i = 0; i < 200; i++) {
			assertTrue(held.contains(Bubble.obtain(i, 0, 0, 0, 0)));
		}
		assertFalse(held.contains(Bubble.obtain(0, 0, 0, 0, 0)));
	}
}
