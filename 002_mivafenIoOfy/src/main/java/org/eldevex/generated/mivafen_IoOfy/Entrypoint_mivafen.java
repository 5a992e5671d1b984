/*
 * Marks an empty class as the Forge mod entry point for mod id mivafen, so the loader
 * recognizes the mod without running any setup code.
 */
package org.eldevex.generated.mivafen_IoOfy;

@net.minecraftforge.fml.common.Mod("mivafen")
public class Entrypoint_mivafen {
}
