// Stand-in for Forge 47's RegisterEvent, posted by the loader on the mod bus.
package net.minecraftforge.registries;

public class RegisterEvent {}
