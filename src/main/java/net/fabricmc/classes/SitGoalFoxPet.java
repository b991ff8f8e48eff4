/*
 * Goal driven by a FoxTameable's method_18272 value: method_6264 gates starting, method_6266
 * continues while that value holds, and method_6269 calls method_6340 on method_5942.
 */
package net.fabricmc.classes;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;

public class SitGoalFoxPet extends class_1352
{
    private final FoxTameable tameable;

    public SitGoalFoxPet(FoxTameable tameable)
    {
        this.tameable = tameable;
        this.method_6265(EnumSet.of(class_4134.field_18407, class_4134.field_18405));
    }

    @Override
    public boolean method_6266()
    {
        return this.tameable.method_18272();
    }

    @Override
    public boolean method_6264()
    {
        // Refuses when untamed, when method_5816 is true or when method_24828 is false. Starts
        // when there is no resolvable owner. Refuses when the owner has method_5858 below 144 and
        // a non-null method_6065. Otherwise method_18272 decides.
        if(!this.tameable.isTamed())
            return false;
        if(this.tameable.method_5816())
            return false;
        if(!this.tameable.method_24828())
            return false;

        class_1309 livingEntity = this.tameable.getOwner();
        if(livingEntity == null)
            return true;
        if(this.tameable.method_5858(livingEntity) < 144.0D && livingEntity.method_6065() != null)
            return false;

        return this.tameable.method_18272();
    }

    @Override
    public void method_6269()
    {
        this.tameable.method_5942().method_6340();
    }
}
