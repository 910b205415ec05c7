// Stand-in for Bukkit's Location: the stand-in server has no world, so a location holds nothing (see the README).
package org.bukkit;

public class Location {
}
