// Stand-in for Paper's API.
package org.bukkit.command;

public class Command { }
