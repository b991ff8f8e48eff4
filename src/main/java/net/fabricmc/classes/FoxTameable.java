/*
 * Keeps a tamed bit and an optional owner UUID as tracked values in field_6011 and derives owner
 * relations from them. method_5652 stores the UUID under Owner, and method_5749 restores it and
 * sets the tamed bit. getOwner resolves the UUID through field_6002 on every call. isOwner, the
 * team and alliance checks, method_18395, the death notice and method_35057 all depend on
 * getOwner. Status bytes 7 and 6 show positive or negative particles.
 */
package net.fabricmc.classes;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_270;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3321;
import net.minecraft.class_4019;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;

public class FoxTameable extends class_4019 implements class_6025
{
    protected static final class_2940<Byte> TAMEABLE_FLAGS = class_2945.method_12791(FoxTameable.class, class_2943.field_13319);
    protected static final class_2940<Optional<UUID>> OWNER_UUID = class_2945.method_12791(FoxTameable.class, class_2943.field_13313);
    /**
     * onTamedChanged runs once here and again after each setTamed write; it is empty in this
     * class.
     */
    protected FoxTameable(class_1299<? extends FoxTameable> entityType, class_1937 world)
    {
        super(entityType, world);
        this.onTamedChanged();
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(TAMEABLE_FLAGS, (byte)0);
        this.field_6011.method_12784(OWNER_UUID, Optional.empty());
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.method_6139() != null) {
            nbt.method_25927("Owner", this.method_6139());
        }

    }

    /**
     * A UUID entry under Owner wins; otherwise the Owner string goes to class_3321.method_14546. A
     * non-null result sets the owner and tamed bit, and any Throwable from those calls leaves the
     * entity untamed. A null result leaves the tamed bit as it was.
     */
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        UUID ownerUuid;
        if (nbt.method_25928("Owner")) {
            ownerUuid = nbt.method_25926("Owner");
        } else {
            ownerUuid = class_3321.method_14546(this.method_5682(), nbt.method_10558("Owner"));
        }

        if (ownerUuid != null) {
            try {
                this.setOwnerUuid(ownerUuid);
                this.setTamed(true);
            } catch (Throwable e) {
                this.setTamed(false);
            }
        }

    }

    public boolean method_5931(class_1657 player) {
        return !this.method_5934();
    }

    /**
     * Spawns seven particles, field_11201 when positive and field_11251 otherwise, 0.5 above
     * method_23319, with gaussian motion scaled by 0.02.
     */
    protected void showEmoteParticle(boolean positive) {
        class_2394 particleEffect = class_2398.field_11201;
        if (!positive) {
            particleEffect = class_2398.field_11251;
        }

        for(int i = 0; i < 7; ++i) {
            double d = this.field_5974.nextGaussian() * 0.02D;
            double e = this.field_5974.nextGaussian() * 0.02D;
            double f = this.field_5974.nextGaussian() * 0.02D;
            this.field_6002.method_8406(particleEffect, this.method_23322(1.0D), this.method_23319() + 0.5D, this.method_23325(1.0D), d, e, f);
        }

    }

    public void method_5711(byte status) {
        if (status == 7) {
            this.showEmoteParticle(true);
        } else if (status == 6) {
            this.showEmoteParticle(false);
        } else {
            super.method_5711(status);
        }

    }

    public boolean isTamed() {
        return (this.field_6011.method_12789(TAMEABLE_FLAGS) & 4) != 0;
    }

    /**
     * Only bit 4 is touched: OR sets it and AND with -5 clears it alone. Flags 6 become 2 on
     * untaming, and 2 become 6 on taming.
     */
    public void setTamed(boolean tamed) {
        byte b = this.field_6011.method_12789(TAMEABLE_FLAGS);
        if (tamed) {
            this.field_6011.method_12778(TAMEABLE_FLAGS, (byte)(b | 4));
        } else {
            this.field_6011.method_12778(TAMEABLE_FLAGS, (byte)(b & -5));
        }

        this.onTamedChanged();
    }

    protected void onTamedChanged() {
    }

    @Nullable
    public UUID method_6139() {
        return this.field_6011.method_12789(OWNER_UUID).orElse(null);
    }

    public void setOwnerUuid(@Nullable UUID uuid) {
        this.field_6011.method_12778(OWNER_UUID, Optional.ofNullable(uuid));
    }

    public void setOwner(class_1657 player) {
        this.setTamed(true);
        this.setOwnerUuid(player.method_5667());
        if (player instanceof class_3222) {
            class_174.field_1201.method_9132((class_3222)player, this);
        }

    }

    /**
     * Returns null when no UUID is set or when method_18470 throws IllegalArgumentException;
     * otherwise it returns whatever that lookup returns.
     */
    @Nullable
    public class_1309 getOwner() {
        try {
            UUID ownerUuid = this.method_6139();
            return ownerUuid == null ? null : this.field_6002.method_18470(ownerUuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean method_18395(class_1309 target) {
        return this.isOwner(target) ? false : super.method_18395(target);
    }

    /**
     * Reference comparison, so while the owner is unresolved no non-null entity counts as the
     * owner.
     */
    public boolean isOwner(class_1309 entity) {
        return entity == this.getOwner();
    }

    public boolean canAttackWithOwner(class_1309 target, class_1309 owner) {
        return true;
    }

    public class_270 method_5781() {
        if (this.isTamed()) {
            class_1309 livingEntity = this.getOwner();
            if (livingEntity != null) {
                return livingEntity.method_5781();
            }
        }

        return super.method_5781();
    }

    /**
     * A tamed entity counts its owner as an ally and otherwise defers to the owner's method_5722;
     * when untamed or ownerless, super decides.
     */
    public boolean method_5722(class_1297 other) {
        if (this.isTamed()) {
            class_1309 livingEntity = this.getOwner();
            if (other == livingEntity) {
                return true;
            }

            if (livingEntity != null) {
                return livingEntity.method_5722(other);
            }
        }

        return super.method_5722(other);
    }

    /**
     * The owner gets method_6066().method_5548() only when field_9236 is false, the field_19398
     * rule is on and the owner is a class_3222.
     */
    public void method_6078(class_1282 source) {
        if (!this.field_6002.field_9236 && this.field_6002.method_8450().method_8355(class_1928.field_19398) && this.getOwner() instanceof class_3222) {
            this.getOwner().method_9203(this.method_6066().method_5548(), class_156.field_25140);
        }

        super.method_6078(source);
    }

    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return super.method_18260(serverWorld, passiveEntity);
    }

    @Nullable
    public class_1297 method_35057() {
        return this.getOwner();
    }
}
