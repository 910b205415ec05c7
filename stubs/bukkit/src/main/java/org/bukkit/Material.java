// Stand-in for Bukkit's Material: AIR, COAL and the materials that recipes.txt and the tests name, with their
// legacy numeric ids (see the README).
package org.bukkit;

public enum Material {
	AIR(0), COBBLESTONE(4), WOOD(5), SAND(12), IRON_ORE(15), GLASS(20), TORCH(50), WORKBENCH(58), FURNACE(61),
	COAL(263), IRON_INGOT(265), STONE_PICKAXE(274), STICK(280), NETHER_STALK(372), POTION(373);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material of exactly this name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}

	/** The material of this legacy id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
