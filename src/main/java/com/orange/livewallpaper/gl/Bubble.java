package com.orange.livewallpaper.gl;

public class Bubble {
	private static int sCacheUsed = 0;
	private static int[] sCacheLock = new int[1];
	private static Bubble sCache = null;
	public static int[] BUBBLEIDS ={0,1,2,3,4,5};
	/**
	 * Repeated entries give later ids more slots in the array: 11 fills 6 of the 20 slots, 6 only
	 * one.
	 */
	public static int[] CHARGEBUBBLEIDS ={6,7,7,8,8,8,9,9,9,9,10,10,10,10,11,11,11,11,11,11};
	private boolean mRecycled = false;
	private Bubble mNext = null;

	public float id = 0;
	public int type = 0;
	public int bitmapid = 0;
	public float x = 0.0f;
	public float y = 0.0f;
	public float tX = 0.0f;
	public float tY = 0.0f;
	public float speed = 0.0f;
	public float offset = 0.0f;
	public float shift = 0.5f;

	/**
	 * Return a new Bubble from the global pool. Allow finer-grained control
	 * over memory allocation
	 * 
	 * @return A Bubble instance
	 */
	public static Bubble obtain(float id, float x, float y, int type,int bitmapid) {
		Bubble tmp;
		synchronized (sCacheLock) {
			// An empty pool means a fresh instance. Otherwise the head of the linked free list is
			// popped and its fields are reset to the new values.
			if (sCache == null) {
				tmp = new Bubble(id,x, y, type,bitmapid);
			} else {
				tmp = sCache;
				sCache = tmp.mNext;
				// Keeps the count equal to the free-list length, which recycle() checks against
				// its cap.
				sCacheUsed--;
				tmp.mNext = null;
				tmp.mRecycled = false;
				tmp.id = id;
				tmp.bitmapid = bitmapid;
				tmp.x = x;
				tmp.y = y;
				tmp.type = type;
				tmp.speed = 0.0f;
				tmp.offset = 0.0f;
				tmp.shift = 0.5f;
			}
		}
		return tmp;
	}

	private Bubble(float id, float x, float y, int type,int bitmapid) {
		super();
		this.id = id;
		this.x = x;
		this.y = y;
		this.type = type;
		this.speed = 0.0f;
		this.offset = 0.0f;
		this.shift = 0.5f;
		this.bitmapid = bitmapid;
	}

	/**
	 * Return this object to the global pool. Allows for further recycling of
	 * memory. Once this object is recycled, it should no longer be used.
	 */
	public void recycle() {
		// A second recycle() is a no-op, so the same instance is never linked into the pool twice.
		if (mRecycled) {
			return;
		}

		synchronized (sCacheLock) {
			// the pool holds at most 200 instances
			if (sCacheUsed < 200) {
				sCacheUsed++;
				mRecycled = true;
				mNext = sCache;
				sCache = this;
			}
		}
	}
	
	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
	public void setTranslate(float tX, float tY) {
		this.tX = tX;
		this.tY = tY;
	}
}
