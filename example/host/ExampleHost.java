// Plays the host's part on the stand-ins: loads the mod, the ammo item and a gun; a player then kills three mobs.
package host;

import com.example.tacz_ammo_drops.tacz_ammo_drops;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.resource.index.CommonGunIndex;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
    /**
     * The single ammo Item registered as tacz:ammo; the tests use assertSame on it, so drops must
     * be this exact object.
     */
    public static final Item AMMO = new Item();

    // Arguments: GUN_ID [TYPE AMMO_ID]
    public static void main(String[] args) throws Exception {
        start();
        // With only GUN_ID the gun stays out of TimelessAPI.GUNS, so the mod gets no index for it.
        if (args.length == 3) loadGun(args[0], args[1], args[2]);
        Player player = holding(args[0]);
        for (LivingEntity victim : new LivingEntity[] {new Monster(), new Monster(), new LivingEntity()}) {
            String name = victim.getClass().getSimpleName();
            // kill returns the victim's own drops list, so this check and the loop below read the
            // same stacks.
            if (kill(victim, player).isEmpty()) System.out.println(name + ": dropped nothing");
            for (ItemStack stack : victim.drops) {
                System.out.println(name + ": dropped " + stack.count + " ammo, AmmoId " + stack.m_41783_().m_128461_("AmmoId"));
            }
        }
    }

    // The game constructs the mod; the gun mod registers its ammo item.
    public static void start() {
        new tacz_ammo_drops();
        ForgeRegistries.ITEMS.put(ResourceLocation.m_135820_("tacz:ammo"), AMMO);
    }

    public static void loadGun(String gunId, String type, String ammoId) {
        // Ids are value records, so a later lookup parsed from the same text finds this entry;
        // text with uppercase or no valid path parses to null and is stored under the null key.
        TimelessAPI.GUNS.put(ResourceLocation.m_135820_(gunId),
                new CommonGunIndex(type, new CommonGunIndex.GunData(ResourceLocation.m_135820_(ammoId))));
    }

    // null: no GunId tag
    public static Player holding(String gunId) {
        // The held item is a fresh, unregistered Item; only the GunId tag marks it as a gun.
        ItemStack held = new ItemStack(new Item(), 1);
        // With null the stack gets no tag at all, while "" gives a tag whose GunId is empty; the
        // tests expect neither to drop.
        if (gunId != null) held.m_41784_().m_128359_("GunId", gunId);
        return new Player(held);
    }

    public static List<ItemStack> kill(LivingEntity victim, LivingEntity killer) throws Exception {
        // Listeners run inside post, so the drops are on the victim when it returns; a null killer
        // gives a source with no entity.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)));
        return victim.drops;
    }
}
