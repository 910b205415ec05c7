// Stand-in for Bukkit's ItemStack: a material, an amount and a damage value (see the README).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		if (type == null) {
			throw new IllegalArgumentException("Material cannot be null");
		}
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount
				&& ((ItemStack) other).damage == damage;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, damage);
	}

	/** As the stand-in's "look" prints it, e.g. "TORCH x4" or "POTION:16 x1". */
	@Override
	public String toString() {
		return type + (damage == 0 ? "" : ":" + damage) + " x" + amount;
	}
}
