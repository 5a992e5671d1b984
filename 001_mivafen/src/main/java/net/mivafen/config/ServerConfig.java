/*
 * Holds server settings; its one flag, spell_cost_item_allowed, defaults to true.
 */
package net.mivafen.config;

public class ServerConfig {
    public boolean spell_cost_item_allowed = true;
}
