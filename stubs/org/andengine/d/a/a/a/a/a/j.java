// Stand-in for the game engine: the region library of a texture pack (regions by id).
package org.andengine.d.a.a.a.a.a;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class j {

	private final String packName;
	private final Map<Integer, org.andengine.opengl.c.d.d> regions = new ConcurrentHashMap<Integer, org.andengine.opengl.c.d.d>();

	j(final String packName) {
		this.packName = packName;
	}

	void put(final int id, final org.andengine.opengl.c.d.d region) {
		this.regions.put(id, region);
	}

	/** The region with this id. */
	public org.andengine.opengl.c.d.d a(final int id) {
		final org.andengine.opengl.c.d.d region = this.regions.get(id);
		if (region == null) {
			throw new IllegalArgumentException("no region " + id + " in texture pack " + this.packName);
		}
		return region;
	}
}
