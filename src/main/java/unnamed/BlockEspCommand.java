package unnamed;

public class BlockEspCommand extends Command {

    public BlockEspCommand() {
        getHelp().add("- Toggle BlockESP. (Outlines blocks)");
        getHelp().add("add [id] [color] - Outlines block [id] in colour code [color].");
        getHelp().add("del [id] - Stops outlining block [id].");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            Module.BlockESP.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("add")) {
            if(args.length < 3) {
                return false;
            }

            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            // A block that is already outlined takes the new colour.
            Client.getEspRenderer().removeEspColor(id);
            Client.getEspRenderer().addEspColor(id, Client.fromCode(args[2].charAt(0)));
            Client.getSettingsManager().save();

            Client.getChatManager().sendNotification("The block \"" + ChatTheme.Primary.getColor().getString() + id + ChatTheme.Secondary.getColor().getString() + "\" has been added.");
            return true;
        } else if(args[0].equalsIgnoreCase("del")) {
            if(args.length < 2) {
                return false;
            }

            int id;
            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            if(Client.getEspRenderer().removeEspColor(id)) {
                Client.getSettingsManager().save();
                Client.getChatManager().sendNotification("The block \"" + ChatTheme.Primary.getColor().getString() + id + ChatTheme.Secondary.getColor().getString() + "\" has been removed.");
            } else {
                Client.getChatManager().sendNotification("The block \"" + ChatTheme.Primary.getColor().getString() + id + ChatTheme.Secondary.getColor().getString() + "\" does not exist.");
            }
            return true;
        }

        return false;
    }
}
