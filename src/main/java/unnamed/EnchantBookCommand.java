package unnamed;

public class EnchantBookCommand extends Command {

    public EnchantBookCommand() {
        getHelp().add("[id] [level] - Adds enchantment [id] at [level] to the held item. (Creative only)");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 2) {
            return false;
        }

        int id, level;
        try {
            id = Integer.parseInt(args[0]);
            level = Integer.parseInt(args[1]);
        } catch (Exception e) {
            return false;
        }

        if(id < 0 || id >= Enchantment.byId.length || Enchantment.byId[id] == null) {
            return false;
        }

        if(!Client.getMinecraft().player.abilities.creativeMode) {
            Client.getChatManager().sendNotification("You must be in creative mode to enchant.");
            return true;
        }

        BlockInfo stack = Client.getMinecraft().player.inventory.getCurrentItem();
        if(stack == null) {
            Client.getChatManager().sendNotification("You must hold an item to enchant.");
            return true;
        }

        stack.addEnchantment(Enchantment.byId[id], level);
        // The hotbar slots are 36 to 44 in the player's inventory window.
        Client.getMinecraft().playerController.sendSlotUpdate(stack, 36 + Client.getMinecraft().player.inventory.currentItem);

        Client.getChatManager().sendNotification("The enchantment \"" + ChatTheme.Primary.getColor().getString() + id + ChatTheme.Secondary.getColor().getString() + "\" has been added at level " + ChatTheme.Primary.getColor().getString() + level + ChatTheme.Secondary.getColor().getString() + ".");
        return true;
    }

}
