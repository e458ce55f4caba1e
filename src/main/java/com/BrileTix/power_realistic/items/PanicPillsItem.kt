/*
 * A pill eaten like food that has no nutrition and can be eaten at any hunger level. On finishing,
 * the server removes panic if present, otherwise fear, so at most one of the two effects is
 * cleared. It then grants calmative for 2400 ticks and wears the stack by one.
 */
package com.BrileTix.power_realistic.items

import com.BrileTix.power_realistic.effects.PVREffects
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.food.FoodProperties
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ItemUseAnimation
import net.minecraft.world.level.Level

class PanicPillsItem(properties: Properties) : Item(
    properties.food(
        FoodProperties.Builder()
            .nutrition(0)
            .saturationModifier(0.0f)
            .alwaysEdible()
            .build()
    )
) {
    override fun getUseAnimation(stack: ItemStack): ItemUseAnimation = ItemUseAnimation.EAT

    override fun finishUsingItem(stack: ItemStack, level: Level, entity: LivingEntity): ItemStack {
        if (!level.isClientSide) {
            // With both effects active, only panic is removed and fear remains.
            if (entity.hasEffect(PVREffects.PANICH)) {
                entity.removeEffect(PVREffects.PANICH)
            } else if (entity.hasEffect(PVREffects.FEARH)) {
                entity.removeEffect(PVREffects.FEARH)
            }
            entity.addEffect(MobEffectInstance(PVREffects.CALMATIVEH, 2400, 0))
            stack.hurtAndBreak(1, entity, entity.usedItemHand)
        }
        // The stack is returned without shrinking; it is used up only through the durability
        // damage above.
        return stack
    }
}
