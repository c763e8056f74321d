// Stand-in for Minecraft 1.20.1: each sound is named after its field.
package net.minecraft.sounds;

public class SoundEvents {
    public record Holder(String m_203334_) {}

    public static final Holder f_11689_ = new Holder("f_11689_");
    /**
     * Plain strings here, where Minecraft uses sound event objects.
     */
    public static final String f_11738_ = "f_11738_", f_11768_ = "f_11768_", f_11851_ = "f_11851_",
            f_11852_ = "f_11852_", f_11894_ = "f_11894_", f_12018_ = "f_12018_", f_12043_ = "f_12043_",
            f_12228_ = "f_12228_", f_12549_ = "f_12549_", f_12554_ = "f_12554_", f_12556_ = "f_12556_",
            f_12563_ = "f_12563_", f_12626_ = "f_12626_", f_12627_ = "f_12627_", f_215762_ = "f_215762_";
}
