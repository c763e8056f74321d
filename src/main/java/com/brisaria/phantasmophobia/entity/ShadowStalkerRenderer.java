/*
 * Draws the stalker with ShadowStalkerModel, baked from the layer that Phantasmophobia's client
 * subscriber defines under LAYER_LOCATION, and textured from a fixed path.
 */
package com.brisaria.phantasmophobia.entity;

import com.brisaria.phantasmophobia.Phantasmophobia;
import com.brisaria.phantasmophobia.client.model.ShadowStalkerModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShadowStalkerRenderer extends MobRenderer<ShadowStalker, ShadowStalkerModel<ShadowStalker>> {
    /**
     * This must be the same key under which the layer definition is registered, or the model
     * lookup in the constructor has nothing to find.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(Phantasmophobia.MODID, "shadow_stalker"), "main");

    public ShadowStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, new ShadowStalkerModel<>(context.m_174023_(LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ShadowStalker entity) {
        // The same path is returned for every stalker, with a new location built on each call.
        return new ResourceLocation(Phantasmophobia.MODID, "textures/entity/shadow_stalker.png");
    }
}
