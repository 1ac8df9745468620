/*
 * Defines an item that, when used away from the client, turns the nearest entity or the block in
 * front of the player into items. method_7836 takes a line of COLLECTION_RANGE blocks from the
 * eyes and searches a box around it for the closest entity, which goes to collectEntity. Only if
 * there is none does it ray cast for a block and call collectBlock. The helpers, and
 * handleWitherCollection for the wither, remove the target, offer each stack to the inventory or
 * spawn it at the player, and play particles and a sound. No state is kept between uses.
 */
package priviro.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class UniversalCollectorItem extends class_1792 {
    /**
     * Serves as the length of the look line and as the largest entity distance accepted; looking
     * straight along +x from an eye at x=0 puts the end point at x=8.
     */
    private static final double COLLECTION_RANGE = 8.0; // Range in blocks

    public UniversalCollectorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always show the enchantment glint
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // When this world flag is set the method returns at once, so removal, inventory changes
        // and effects happen only when it is clear; collectBlock later casts the world to
        // class_3218 to compute drops.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_1799 stack = user.method_5998(hand);
        class_243 eyePos = user.method_33571();
        class_243 lookVec = user.method_5828(1.0f);
        // endPos = eye position + look vector * 8; the same point bounds the entity box and the
        // block ray cast.
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(COLLECTION_RANGE));
        
        // Try to collect entities first
        class_238 searchBox = new class_238(eyePos, endPos).method_1014(1.0);
        List<class_1297> entities = world.method_8335(user, searchBox);
        
        class_1297 closestEntity = null;
        // Starts above any real distance, so the first in-range entity becomes the candidate.
        double closestDistance = Double.MAX_VALUE;
        
        for (class_1297 entity : entities) {
            // Skips the user should the query return it.
            if (entity == user) continue;
            
            // Distance is from the user to the entity, not along the look line, so the nearest
            // entity in the box wins even if another is straight ahead; the strict < keeps the
            // first of equally distant entities, and box corners beyond 8 blocks are rejected.
            double distance = user.method_5739(entity);
            if (distance < closestDistance && distance <= COLLECTION_RANGE) {
                closestDistance = distance;
                closestEntity = entity;
            }
        }
        
        // Any entity found ends the search: if collectEntity yields nothing, such as for a player
        // or a type with no matching item, no block behind it is tried.
        if (closestEntity != null) {
            return collectEntity(world, user, closestEntity, stack);
        }

        // If no entity found, try to collect a block
        class_3965 hitResult = world.method_17742(new class_3959(
            eyePos,
            endPos,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1347,
            user
        ));

        // Only a block hit leads to collection; anything else falls through to field_5811.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 targetPos = hitResult.method_17777();
            return collectBlock(world, user, targetPos, stack);
        }

        return class_1269.field_5811;
    }

    /**
     * Tests the entity's class in this order and the first matching branch wins, so a class_1308
     * never reaches the class_1309 branch. The entity is removed only when an item was chosen,
     * except in the wither branch, which gives its own stacks and returns early; with no item the
     * entity stays and field_5811 is returned.
     */
    private class_1269 collectEntity(class_1937 world, class_1657 player, class_1297 entity, class_1799 collectorStack) {
        class_1799 itemToGive = null;
        
        // Handle item entities
        if (entity instanceof class_1542) {
            class_1542 itemEntity = (class_1542) entity;
            // The stack is read before the entity is removed on the next line.
            itemToGive = itemEntity.method_6983().method_7972();
            entity.method_31472();
        }
        else if (entity instanceof class_1528) {
            // Special case: Wither collection
            handleWitherCollection(world, player, (class_1528) entity);
            // Returning here keeps the shared particle, inventory and sound steps below from
            // running for the wither.
            return class_1269.field_5812;
        }
        // Handle mobs that can be collected as spawn eggs
        else if (entity instanceof class_1308) {
            class_1299<?> entityType = entity.method_5864();
            
            // Try to get the spawn egg for this entity
            class_1826 spawnEgg = class_1826.method_8019(entityType);
            // Without a matching egg the mob is left in place and itemToGive stays null.
            if (spawnEgg != null) {
                itemToGive = new class_1799(spawnEgg);
                entity.method_31472();
            }
        }
        else if (entity instanceof class_1309) {
            // For living entities without mob classification, try spawn egg too
            if (!(entity instanceof class_1657)) { // Don't collect players!
                class_1299<?> entityType = entity.method_5864();
                class_1826 spawnEgg = class_1826.method_8019(entityType);
                if (spawnEgg != null) {
                    itemToGive = new class_1799(spawnEgg);
                    entity.method_31472();
                }
            }
        }
        else {
            // For non-living entities, try to get a matching item
            class_1299<?> entityType = entity.method_5864();
            
            // Try spawn egg first
            class_1826 spawnEgg = class_1826.method_8019(entityType);
            // The egg lookup comes before the fixed type checks, so a type that has an egg never
            // reaches them.
            if (spawnEgg != null) {
                itemToGive = new class_1799(spawnEgg);
                entity.method_31472();
            }
            // Each boat type gives its own boat item
            else if (entityType == class_1299.field_54410 ||
                     entityType == class_1299.field_54420 ||
                     entityType == class_1299.field_54416 ||
                     entityType == class_1299.field_54412 ||
                     entityType == class_1299.field_54408 ||
                     entityType == class_1299.field_54406 ||
                     entityType == class_1299.field_54422 ||
                     entityType == class_1299.field_54414 ||
                     entityType == class_1299.field_54419) {
                itemToGive = entity.method_31480();
                entity.method_31472();
            }
            else if (entityType == class_1299.field_6096) {
                itemToGive = new class_1799(class_1802.field_8045);
                entity.method_31472();
            }
            else if (entityType == class_1299.field_6131) {
                itemToGive = new class_1799(class_1802.field_8694);
                entity.method_31472();
            }
        }
        
        // Shared tail for every branch that chose an item; the entity is already removed, but its
        // position and height are still read for the effect.
        if (itemToGive != null) {
            // Add particle effect for collection
            if (world instanceof class_3218) {
                class_3218 serverWorld = (class_3218) world;
                // Particles are centred at mid-height: an entity at y=64 with height 1.8 gives
                // y=64.9, with 15 particles spread 0.3 on each axis.
                serverWorld.method_65096(
                    class_2398.field_11215,
                    entity.method_23317(),
                    entity.method_23318() + entity.method_17682() / 2.0F,
                    entity.method_23321(),
                    15,
                    0.3,
                    0.3,
                    0.3,
                    0.1
                );
            }
            
            // Try to add item to player's inventory, or drop it if full
            if (!player.method_31548().method_7394(itemToGive)) {
                // When the inventory call returns false, the stack is spawned as a new item entity
                // at the player's position.
                class_1542 droppedItem = new class_1542(
                    world,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    itemToGive
                );
                world.method_8649(droppedItem);
            }
            
            // Play sound
            world.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15197,
                class_3419.field_15248,
                0.8f,
                1.2f
            );
            
            return class_1269.field_5812;
        }
        
        return class_1269.field_5811;
    }

    /**
     * Air yields field_5811. Fluid blocks give a fixed item for two fluid kinds and become air;
     * any other fluid leaves the block and returns field_5811. Other blocks use their normal
     * drops, or their own item for two fixed sets when there are none; with drops the block
     * becomes air and each drop is given separately. collectorStack serves only as the tool in the
     * drop calculation.
     */
    private class_1269 collectBlock(class_1937 world, class_1657 player, class_2338 pos, class_1799 collectorStack) {
        class_2680 blockState = world.method_8320(pos);
        
        if (blockState.method_26215()) {
            return class_1269.field_5811;
        }

        class_1799 itemToGive = null;

        // Handle fluid blocks
        if (blockState.method_26204() instanceof class_2404) {
            if (blockState.method_26227().method_15772() == class_3612.field_15910) {
                itemToGive = new class_1799(class_1802.field_8705);
                // The block is set to air before the item is given further down.
                world.method_8501(pos, class_2246.field_10124.method_9564());
            } else if (blockState.method_26227().method_15772() == class_3612.field_15908) {
                itemToGive = new class_1799(class_1802.field_8187);
                world.method_8501(pos, class_2246.field_10124.method_9564());
            }
        } else {
            // Try to get the block's drops
            class_2248 block = blockState.method_26204();
            // Drops are computed as if the player broke the block with the collector stack, using
            // the block entity at pos; the cast requires the world to be a class_3218.
            List<class_1799> drops = class_2248.method_9609(blockState, 
                (class_3218) world, 
                pos, 
                world.method_8321(pos), 
                player, 
                collectorStack);
            
            // Only an empty drop list consults the two fixed sets below; a block in either set
            // gets one stack of its own item appended, while any other block without drops is left
            // in place.
            if (drops.isEmpty()) {
                // For blocks that don't drop anything normally, try to get the block item
                if (block == class_2246.field_10033 ||
                    block == class_2246.field_10087 ||
                    block == class_2246.field_10227 ||
                    block == class_2246.field_10574 ||
                    block == class_2246.field_10271 ||
                    block == class_2246.field_10049 ||
                    block == class_2246.field_10157 ||
                    block == class_2246.field_10317 ||
                    block == class_2246.field_10555 ||
                    block == class_2246.field_9996 ||
                    block == class_2246.field_10248 ||
                    block == class_2246.field_10399 ||
                    block == class_2246.field_10060 ||
                    block == class_2246.field_10073 ||
                    block == class_2246.field_10357 ||
                    block == class_2246.field_10272 ||
                    block == class_2246.field_9997 ||
                    block == class_2246.field_27115 ||
                    block == class_2246.field_10285 ||
                    block == class_2246.field_9991 ||
                    block == class_2246.field_10496 ||
                    block == class_2246.field_10469 ||
                    block == class_2246.field_10193 ||
                    block == class_2246.field_10578 ||
                    block == class_2246.field_10305 ||
                    block == class_2246.field_10565 ||
                    block == class_2246.field_10077 ||
                    block == class_2246.field_10129 ||
                    block == class_2246.field_10355 ||
                    block == class_2246.field_10152 ||
                    block == class_2246.field_9982 ||
                    block == class_2246.field_10163 ||
                    block == class_2246.field_10419 ||
                    block == class_2246.field_10118 ||
                    block == class_2246.field_10070) {
                    // Get block item
                    drops.add(new class_1799(blockState.method_26204().method_8389()));
                } else if (block == class_2246.field_10503 ||
                    block == class_2246.field_10539 ||
                    block == class_2246.field_9988 ||
                    block == class_2246.field_10335 ||
                    block == class_2246.field_10098 ||
                    block == class_2246.field_10035 ||
                    block == class_2246.field_42731 ||
                    block == class_2246.field_37551 ||
                    block == class_2246.field_28673 ||
                    block == class_2246.field_28674) {
                    // Get block item
                    drops.add(new class_1799(blockState.method_26204().method_8389()));
                }
            }
            
            // Air replaces the block before items are handed out; if drops is still empty this is
            // skipped and, with itemToGive null, the method ends at field_5811.
            if (!drops.isEmpty()) {
                // Remove the block
                world.method_8501(pos, class_2246.field_10124.method_9564());
                
                // Add particle effect
                if (world instanceof class_3218) {
                    class_3218 serverWorld = (class_3218) world;
                    // 20 particles at the block centre: pos (3,64,-2) gives (3.5,64.5,-1.5).
                    serverWorld.method_65096(
                        class_2398.field_11203,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5,
                        20,
                        0.4,
                        0.4,
                        0.4,
                        0.1
                    );
                }
                
                // Add all drops to player inventory or drop them
                for (class_1799 drop : drops) {
                    // Each drop is offered on its own, so a full inventory spawns one item entity
                    // per rejected drop.
                    if (!player.method_31548().method_7394(drop)) {
                        class_1542 droppedItem = new class_1542(
                            world,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            drop
                        );
                        world.method_8649(droppedItem);
                    }
                }
                
                // Play sound
                world.method_43128(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_15026,
                    class_3419.field_15245,
                    0.6f,
                    1.5f
                );
                
                return class_1269.field_5812;
            }
        }

        // Holds an item only after the fluid branch, since the drop branch either returns or
        // leaves itemToGive null.
        if (itemToGive != null) {
            // Add particle effect
            if (world instanceof class_3218) {
                class_3218 serverWorld = (class_3218) world;
                serverWorld.method_65096(
                    class_2398.field_11202,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    15,
                    0.3,
                    0.3,
                    0.3,
                    0.1
                );
            }
            
            // Try to add item to player's inventory, or drop it if full
            if (!player.method_31548().method_7394(itemToGive)) {
                class_1542 droppedItem = new class_1542(
                    world,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    itemToGive
                );
                world.method_8649(droppedItem);
            }
            
            // Play sound
            world.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15126,
                class_3419.field_15245,
                0.8f,
                1.2f
            );
            
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    // Special collection for withers
    private void handleWitherCollection(class_1937 world, class_1657 player, class_1528 wither) {
        // Give fixed stacks of items when collecting a wither
        class_1799 soulSand = new class_1799(class_1802.field_8067, 4);
        class_1799 witherSkulls = new class_1799(class_1802.field_8791, 3);
        
        // Two bursts, 30 and 20 particles, centred at the wither's mid-height, run only for a
        // class_3218 world.
        if (world instanceof class_3218) {
            class_3218 serverWorld = (class_3218) world;
            serverWorld.method_65096(
                class_2398.field_11237,
                wither.method_23317(),
                wither.method_23318() + wither.method_17682() / 2.0F,
                wither.method_23321(),
                30,
                0.5,
                0.5,
                0.5,
                0.1
            );
            serverWorld.method_65096(
                class_2398.field_23114,
                wither.method_23317(),
                wither.method_23318() + wither.method_17682() / 2.0F,
                wither.method_23321(),
                20,
                0.4,
                0.4,
                0.4,
                0.1
            );
        }
        
        // soulSand (4) and witherSkulls (3) are offered separately; each rejected stack becomes
        // its own item entity at the player's position.
        if (!player.method_31548().method_7394(soulSand)) {
            class_1542 droppedItem = new class_1542(
                world,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                soulSand
            );
            world.method_8649(droppedItem);
        }
        
        if (!player.method_31548().method_7394(witherSkulls)) {
            class_1542 droppedItem = new class_1542(
                world,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                witherSkulls
            );
            world.method_8649(droppedItem);
        }
        
        world.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_15136,
            class_3419.field_15248,
            0.8f,
            1.2f
        );
        
        // The wither is removed last, after both stacks are given and the sound played; the counts
        // never depend on the wither itself.
        wither.method_31472();
    }
}
