/*
 * Tameable mob built on FoxTameable: its begging flag, collar color and anger time are tracked
 * values in field_6011, while beg and wet-fur shake progress live in plain fields. method_6007
 * starts a shake and sends byte 8 once these all hold: the fur is wet, no shake is running,
 * method_6150 is false and field_5952 is set. method_5773 advances both animations on each call,
 * and method_5711 applies bytes 8 and 56 to the same fields. method_5992 handles feeding, sit
 * toggling, collar dyeing and taming. setTamed switches the field_23716 value between 8 and 20.
 */
package net.fabricmc.classes;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1359;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1481;
import net.minecraft.class_1496;
import net.minecraft.class_1547;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_4019;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4802;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5712;
import net.minecraft.class_6019;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

public class FoxPetEntity extends FoxTameable implements class_5354
{

    /**
     * COLLAR_COLOR and ANGER_TIME share the field_13327 serializer and are read back as Integer;
     * method_5693 gives all three their starting values.
     */
    private static final class_2940<Boolean> BEGGING = class_2945.method_12791(FoxPetEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> COLLAR_COLOR = class_2945.method_12791(FoxPetEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> ANGER_TIME = class_2945.method_12791(FoxPetEntity.class, class_2943.field_13327);
    /**
     * True only for three entity types, one being field_17943, the type createChild spawns; passed
     * to the class_1429 target goal in method_5959.
     */
    public static final Predicate<class_1309> FOLLOW_TAMED_PREDICATE = (entity) -> {
        class_1299<?> entityType = entity.method_5864();
        return entityType == class_1299.field_6115 || entityType == class_1299.field_6140 || entityType == class_1299.field_17943;
    };

    /**
     * Values setTamed passes to method_6192 on field_23716; only the tamed case also calls
     * method_6033 with the same value.
     */
    private static final float WILD_MAX_HEALTH = 8.0F;
    private static final float TAMED_MAX_HEALTH = 20.0F;

    /**
     * Current and previous progress are kept in pairs so the getters below can hand both to
     * method_16439 together with tickDelta.
     */
    private float begAnimationProgress;
    private float lastBegAnimationProgress;
    /**
     * furWet is cleared only when a shake completes or in method_6078; canShakeWaterOff marks a
     * shake in progress.
     */
    private boolean furWet;
    private boolean canShakeWaterOff;
    private float shakeProgress;
    private float lastShakeProgress;
    private static final class_6019 ANGER_TIME_RANGE;
    /**
     * Not a tracked value; only method_29508 and method_29513 read or write it.
     */
    @Nullable
    private UUID angryAt;

    /**
     * setTamed(false) runs after super, so each new instance starts with the value 8 on
     * field_23716 and 4.0 on field_23721.
     */
    public FoxPetEntity(final class_1299<? extends FoxPetEntity> entityType, final class_1937 world)
    {
        super(entityType, world);
        setTamed(false);
        method_5941(class_7.field_33534, -1.0F);
        method_5941(class_7.field_36432, -1.0F);
    }



    /**
     * Goals go to field_6201 and target goals to field_6185, each with the number given to
     * method_6277; two goals share 10 on field_6201.
     */
    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(1, new FoxPetEscapeDangerGoal(1.5D));
        this.field_6201.method_6277(2, new SitGoalFoxPet(this));
        this.field_6201.method_6277(4, new class_1359(this, 0.4F));
        this.field_6201.method_6277(5, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(6, new FollowOwnerGoalFoxPet(this, 1.0D, 10.0F, 2.0F, false));
        this.field_6201.method_6277(7, new class_1341(this, 1.0D));
        this.field_6201.method_6277(8, new class_1394(this, 1.0D));
        this.field_6201.method_6277(9, new FoxBegGoal(this, 8.0F));
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(10, new class_1376(this));
        this.field_6185.method_6277(1, new TrackOwnerAttackerGoalFoxPet(this));
        this.field_6185.method_6277(2, new AttackWithOwnerGoalFoxPet(this));
        this.field_6185.method_6277(3, new class_1399(this).method_6318());
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class, 10, true, false, (livingEntity) -> {
            return method_29515((class_1309)livingEntity);
        }));
        this.field_6185.method_6277(5, new UntamedActiveTargetGoalFoxPet(this, class_1429.class, false, FOLLOW_TAMED_PREDICATE));
        this.field_6185.method_6277(6, new UntamedActiveTargetGoalFoxPet(this, class_1481.class, false, class_1481.field_6921));
        this.field_6185.method_6277(7, new class_1400(this, class_1547.class, false));
        this.field_6185.method_6277(8, new class_5398(this, true));
    }

    /**
     * super runs first so FoxTameable registers TAMEABLE_FLAGS and OWNER_UUID before these three;
     * the collar starts as the id of class_1767.field_7964.
     */
    @Override
    protected void method_5693()
    {
        super.method_5693();
        this.field_6011.method_12784(BEGGING, false);
        this.field_6011.method_12784(COLLAR_COLOR, class_1767.field_7964.method_7789());
        this.field_6011.method_12784(ANGER_TIME, 0);
    }

    protected void method_5712(class_2338 pos, class_2680 state)
    {
        this.method_5783(class_3417.field_14772, 0.15F, 1.0F);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10567("CollarColor", (byte)this.getCollarColor().method_7789());
        this.method_29517(nbt);
    }

    /**
     * CollarColor replaces the color only when method_10573 accepts it with 99; otherwise the
     * default from method_5693 stays. method_29512 runs either way.
     */
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10573("CollarColor", 99)) {
            this.setCollarColor(class_1767.method_7791(nbt.method_10550("CollarColor")));
        }

        this.method_29512(this.field_6002, nbt);
    }

    /**
     * field_18054 whenever method_29511 holds. Otherwise a one in three roll gives field_18265 for
     * a tamed entity with method_6032 below 10, and field_18063 in every other case; the other two
     * rolls give field_18056.
     */
    protected class_3414 method_5994()
    {
        if (this.method_29511()) {
            return class_3417.field_18054;
        } else {
            if (this.field_5974.nextInt(3) == 0) {
                return this.isTamed() && this.method_6032() < 10.0F ? class_3417.field_18265 : class_3417.field_18063;
            } else {
                return class_3417.field_18056;
            }
        }
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_18061;
    }

    protected class_3414 method_6002() {
        return class_3417.field_18059;
    }

    protected float method_6107() {
        return 0.4F;
    }

    public void method_6007() {
        super.method_6007();
        // Byte 8 is the value method_5711 answers by zeroing these same progress fields and
        // setting canShakeWaterOff, so both ends start the shake from 0.
        if (!this.field_6002.field_9236 && this.furWet && !this.canShakeWaterOff && !this.method_6150() && this.field_5952) {
            this.canShakeWaterOff = true;
            this.shakeProgress = 0.0F;
            this.lastShakeProgress = 0.0F;
            this.field_6002.method_8421(this, (byte)8);
        }

        // Runs on every call while field_9236 is false, with field_6002 cast to class_3218.
        if (!this.field_6002.field_9236) {
            this.method_29510((class_3218)this.field_6002, true);
        }

    }

    public void method_5773()
    {
        super.method_5773();
        if (this.method_5805())
        {
            // Beg progress closes 40 percent of the gap to its target on each call: from 0 while
            // begging it goes 0.4, 0.64, 0.784. The old value is saved first for
            // getBegAnimationProgress.
            this.lastBegAnimationProgress = this.begAnimationProgress;
            if (this.isBegging()) {
                this.begAnimationProgress += (1.0F - this.begAnimationProgress) * 0.4F;
            } else {
                this.begAnimationProgress += (0.0F - this.begAnimationProgress) * 0.4F;
            }

            // While method_5637 holds, the fur stays wet. A running shake is cancelled with byte
            // 56, which method_5711 maps to resetShake, and it is reset locally too.
            if (this.method_5637()) {
                this.furWet = true;
                if (this.canShakeWaterOff && !this.field_6002.field_9236) {
                    this.field_6002.method_8421(this, (byte)56);
                    this.resetShake();
                }
            } else if ((this.furWet || this.canShakeWaterOff) && this.canShakeWaterOff) {
                // The sound and the field_28180 event fire only on a shake's first step. The third
                // argument is (a - b) * 0.2 + 1 for two nextFloat draws, so it lies strictly
                // between 0.8 and 1.2.
                if (this.shakeProgress == 0.0F) {
                    this.method_5783(class_3417.field_15042, this.method_6107(), (this.field_5974.nextFloat() - this.field_5974.nextFloat()) * 0.2F + 1.0F);
                    this.method_32876(class_5712.field_28180);
                }

                this.lastShakeProgress = this.shakeProgress;
                this.shakeProgress += 0.05F;
                // Progress grows by 0.05 per call and the test uses the previous value.
                // Everything, furWet included, clears around the 41st call, once the prior step
                // reached 2.0.
                if (this.lastShakeProgress >= 2.0F) {
                    this.furWet = false;
                    this.canShakeWaterOff = false;
                    this.lastShakeProgress = 0.0F;
                    this.shakeProgress = 0.0F;
                }

                // The particle count is method_15374((p - 0.4) * 3.1415927) times 7, truncated,
                // for progress p; a count of zero or below spawns nothing. Each particle sits 0.8
                // above method_23318, within half of method_17681 on x and z, and moves with
                // method_18798.
                if (this.shakeProgress > 0.4F) {
                    float f = (float)this.method_23318();
                    int i = (int)(class_3532.method_15374((this.shakeProgress - 0.4F) * 3.1415927F) * 7.0F);
                    class_243 vec3d = this.method_18798();

                    for(int j = 0; j < i; ++j) {
                        float g = (this.field_5974.nextFloat() * 2.0F - 1.0F) * this.method_17681() * 0.5F;
                        float h = (this.field_5974.nextFloat() * 2.0F - 1.0F) * this.method_17681() * 0.5F;
                        this.field_6002.method_8406(class_2398.field_11202, this.method_23317() + g, f + 0.8F, this.method_23321() + h, vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
                    }
                }
            }
        }

    }

    /**
     * Leaves furWet set, so method_6007 can start a fresh shake for a still-wet entity.
     */
    private void resetShake() {
        this.canShakeWaterOff = false;
        this.shakeProgress = 0.0F;
        this.lastShakeProgress = 0.0F;
    }

    public void method_6078(class_1282 source) {
        this.furWet = false;
        this.canShakeWaterOff = false;
        this.lastShakeProgress = 0.0F;
        this.shakeProgress = 0.0F;
        super.method_6078(source);
    }

    public boolean isFurWet() {
        return this.furWet;
    }

    /**
     * 0.5 plus a quarter of the method_16439 value, capped at 1. A value of 0 gives 0.5, 1 gives
     * 0.75, and 2 or more gives 1.
     */
    public float getFurWetBrightnessMultiplier(float tickDelta) {
        return Math.min(0.5F + class_3532.method_16439(tickDelta, this.lastShakeProgress, this.shakeProgress) / 2.0F * 0.5F, 1.0F);
    }

    /**
     * Dividing by 1.8 and clamping to 0..1 keeps the two method_15374 arguments within 0..π and
     * 0..11π. A value of 0.9 with offset 0 gives f = 0.5.
     */
    public float getShakeAnimationProgress(float tickDelta, float offset) {
        float f = (class_3532.method_16439(tickDelta, this.lastShakeProgress, this.shakeProgress) + offset) / 1.8F;
        if (f < 0.0F) {
            f = 0.0F;
        } else if (f > 1.0F) {
            f = 1.0F;
        }
        return class_3532.method_15374(f * 3.1415927F) * class_3532.method_15374(f * 3.1415927F * 11.0F) * 0.15F * 3.1415927F;
    }

    /**
     * Scaled by 0.15π, so full begging progress of 1 gives about 0.471.
     */
    public float getBegAnimationProgress(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.lastBegAnimationProgress, this.begAnimationProgress) * 0.15F * 3.1415927F;
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.8F;
    }

    public int method_5978() {
        return super.method_5978();
    }

    /**
     * Returns false before any side effect when method_5679 accepts the source. Otherwise
     * method_18294(false) runs when field_9236 is false. Damage from a method_5529 entity that is
     * neither class_1657 nor class_1665 becomes (amount + 1) / 2: 7 becomes 4 and 1 stays 1.
     */
    public boolean method_5643(class_1282 source, float amount)
    {

        if(method_5679(source))
            return false;

        class_1297 entity = source.method_5529();
        if (!this.field_6002.field_9236)
        {
            this.method_18294(false);
        }

        if (entity != null && !(entity instanceof class_1657) && !(entity instanceof class_1665))
        {
            amount = (amount + 1.0F) / 2.0F;
        }

        return super.method_5643(source, amount);
    }

    public boolean method_6121(class_1297 target)
    {
        // Damage is the field_23721 attribute truncated to int; method_5723 runs only when the
        // target's method_5643 returns true.
        boolean hit = target.method_5643(class_1282.method_5511(this), (int)this.method_26825(class_5134.field_23721));
        if (hit) {
            this.method_5723(this, target);
        }

        return hit;
    }

    /**
     * super writes the tamed bit before the attribute changes; field_23721 gets 4.0 in both
     * states.
     */
    public void setTamed(boolean tamed)
    {
        super.setTamed(tamed);
        if (tamed)
        {
            this.method_5996(class_5134.field_23716).method_6192(TAMED_MAX_HEALTH);
            this.method_6033(TAMED_MAX_HEALTH);
        } else {
            this.method_5996(class_5134.field_23716).method_6192(WILD_MAX_HEALTH);
        }
        this.method_5996(class_5134.field_23721).method_6192(4.0D);
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand)
    {
        class_1799 itemStack = player.method_5998(hand);
        class_1792 item = itemStack.method_7909();
        if (field_6002.field_9236)
        {
            // With field_9236 true nothing changes. field_21466 is returned for the owner, for any
            // tamed entity, or for a field_16998 stack offered while untamed and method_29511 is
            // false; otherwise field_5811.
            boolean consume = this.isOwner(player) || this.isTamed() || itemStack.method_31574(class_1802.field_16998) && !this.isTamed() && !this.method_29511();
            return consume ? class_1269.field_21466 : class_1269.field_5811;
        } else
        {
            if (this.isTamed())
            {
                // Feeding needs an item method_6481 accepts and method_6032 below method_6063. One
                // item is removed unless field_7477 is set, and healing equals the food's
                // method_19230 value.
                if (this.method_6481(itemStack) && this.method_6032() < this.method_6063())
                {
                    if (!player.method_31549().field_7477)
                    {
                        itemStack.method_7934(1);
                    }

                    this.method_6025(item.method_19264().method_19230());
                    this.method_33569(class_5712.field_28725, this.method_33575());
                    return class_1269.field_5812;
                }

                if (!(item instanceof class_1769))
                {
                    class_1269 actionResult = super.method_5992(player, hand);
                    // The owner toggles method_18294 when super's result has method_23665 false or
                    // method_6109 holds; field_6282, field_6189 and the target are reset along
                    // with it.
                    if ((!actionResult.method_23665() || this.method_6109()) && this.isOwner(player))
                    {
                        this.method_18294(!this.method_18272());
                        this.field_6282 = false;
                        this.field_6189.method_6340();
                        this.method_5980(null);
                        return class_1269.field_5812;
                    }

                    return actionResult;
                }

                // Dyeing with the current collar color falls out to super.method_5992 at the end
                // and consumes nothing.
                class_1767 dyeColor = ((class_1769) item).method_7802();
                if (dyeColor != this.getCollarColor())
                {
                    this.setCollarColor(dyeColor);
                    if (!player.method_31549().field_7477)
                    {
                        itemStack.method_7934(1);
                    }

                    return class_1269.field_5812;
                }
            } else if (itemStack.method_31574(class_1802.field_16998) && !this.method_29511())
            {
                if (!player.method_31549().field_7477)
                {
                    itemStack.method_7934(1);
                }

                // One attempt in three calls setOwner, which through setTamed here raises the
                // health value to 20. Bytes 7 and 6 are what FoxTameable.method_5711 maps to
                // showEmoteParticle(true) and showEmoteParticle(false). The item is used up either
                // way.
                if (this.field_5974.nextInt(3) == 0)
                {
                    this.setOwner(player);
                    this.field_6189.method_6340();
                    this.method_5980(null);
                    this.field_6002.method_8421(this, (byte) 7);
                } else
                {
                    this.field_6002.method_8421(this, (byte) 6);
                }

                return class_1269.field_5812;
            }

            return super.method_5992(player, hand);
        }
    }

    /**
     * Bytes 8 and 56 mirror the start in method_6007 and the cancel in method_5773; everything
     * else, including 7 and 6, goes to FoxTameable.
     */
    public void method_5711(byte status)
    {
        if (status == 8)
        {
            this.canShakeWaterOff = true;
            this.shakeProgress = 0.0F;
            this.lastShakeProgress = 0.0F;
        } else if (status == 56)
        {
            this.resetShake();
        } else
        {
            super.method_5711(status);
        }
    }

    public float getTailAngle()
    {
        if (this.method_29511()) {
            return 1.5393804F;
        } else {
            // The tamed angle drops by 0.02π per point of method_6063() minus method_6032(): 20
            // and 20 give 0.55π, while 20 and 10 give 0.35π.
            return this.isTamed() ? (0.55F - (this.method_6063() - this.method_6032()) * 0.02F) * 3.1415927F : 0.62831855F;
        }
    }

    public boolean method_6481(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item.method_19263() && item.method_19264().method_19232();
    }

    public int method_5945() {
        return 8;
    }

    public int method_29507() {
        return this.field_6011.method_12789(ANGER_TIME);
    }

    public void method_29514(int ticks) {
        this.field_6011.method_12778(ANGER_TIME, ticks);
    }

    /**
     * Draws a random anger time from ANGER_TIME_RANGE with field_5974 and stores it through
     * method_29514.
     */
    public void method_29509() {
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    @Nullable
    public UUID method_29508() {
        return this.angryAt;
    }

    public void method_29513(@Nullable UUID uuid) {
        this.angryAt = uuid;
    }

    /**
     * Stored as the method_7789 id and mapped back with method_7791 on each read.
     */
    public class_1767 getCollarColor() {
        return class_1767.method_7791(this.field_6011.method_12789(COLLAR_COLOR));
    }

    public void setCollarColor(class_1767 color) {
        this.field_6011.method_12778(COLLAR_COLOR, color.method_7789());
    }

    /**
     * The child is created from field_17943 and cast. Only when this entity's owner UUID is
     * non-null does the child get that UUID and setTamed(true), and with it the value 20.
     */
    public FoxPetEntity createChild(class_3218 serverWorld, class_1296 passiveEntity) {
        FoxPetEntity foxPetEntity = (FoxPetEntity)class_1299.field_17943.method_5883(serverWorld);
        UUID ownerUuid = this.method_6139();
        if (ownerUuid != null) {
            foxPetEntity.setOwnerUuid(ownerUuid);
            foxPetEntity.setTamed(true);
        }

        return foxPetEntity;
    }

    public void setBegging(boolean begging) {
        this.field_6011.method_12778(BEGGING, begging);
    }

    public boolean isBegging() {
        return this.field_6011.method_12789(BEGGING);
    }

    /**
     * Refuses class_1548 and class_1571, and a FoxPetEntity that is tamed with the same owner
     * object. Also refuses a class_1657 target of a class_1657 owner when method_7256 returns
     * false, a class_1496 with method_6727 true, and a class_1321 with method_6181 true.
     * Everything else is allowed.
     */
    public boolean canAttackWithOwner(class_1309 target, class_1309 owner) {
        if (!(target instanceof class_1548) && !(target instanceof class_1571)) {
            if (target instanceof FoxPetEntity) {
                FoxPetEntity foxPetEntity = (FoxPetEntity)target;
                return !foxPetEntity.isTamed() || foxPetEntity.getOwner() != owner;
            } else if (target instanceof class_1657 && owner instanceof class_1657 && !((class_1657)owner).method_7256((class_1657)target)) {
                return false;
            } else if (target instanceof class_1496 && ((class_1496)target).method_6727()) {
                return false;
            } else {
                return !(target instanceof class_1321) || !((class_1321)target).method_6181();
            }
        } else {
            return false;
        }
    }

    /**
     * Adds the method_29511 check in front of FoxTameable's test of method_5934.
     */
    public boolean method_5931(class_1657 player) {
        return !this.method_29511() && super.method_5931(player);
    }

    public class_243 method_29919() {
        return new class_243(0.0D, 0.6F * this.method_5751(), this.method_17681() * 0.4F);
    }

    /**
     * This and method_5613 both return createChild, so either path copies the owner.
     */
    @Override
    public class_4019 method_18260(class_3218 serverWorld, class_1296 passiveEntity) {
        return this.createChild(serverWorld, passiveEntity);
    }

    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return this.createChild(serverWorld, passiveEntity);
    }

    static {
        ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
    }

    /**
     * Bound to the enclosing entity through FoxPetEntity.this; it triggers when method_40071 or
     * method_5809 is true on field_6549.
     */
    class FoxPetEscapeDangerGoal extends class_1374 {
        public FoxPetEscapeDangerGoal(double speed) {
            super(FoxPetEntity.this, speed);
        }

        protected boolean method_40072() {
            return this.field_6549.method_40071() || this.field_6549.method_5809();
        }
    }
}
