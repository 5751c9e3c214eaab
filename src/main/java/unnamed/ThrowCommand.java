package unnamed;

public class ThrowCommand extends Command {

    public ThrowCommand() {
        getHelp().add("[amount] - Throws [amount] projectiles.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            return false;
        }

        int amount;

        try {
            amount = Integer.parseInt(args[0]);
        } catch (Exception e) {
            return false;
        }

        for(int i = 0; i < amount; i++) {
            Client.sendPacket(new BlockPlacePacket(-1, -1, -1, 255, Client.getMinecraft().player.inventory.getCurrentItem(), -1, -1, -1));
        }

        return true;
    }

}
