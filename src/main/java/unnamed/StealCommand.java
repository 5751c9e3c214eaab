package unnamed;

public class StealCommand extends Command {

    public StealCommand() {
        getHelp().add("add [id] - Add [id] to the steal list.");
        getHelp().add("del [id] - Remove [id] from the steal list.");
        getHelp().add("list - View all the item ID's on the steal list.");
    }

    @Override
    public boolean run(String[] args) {

        if(args.length < 1) {
            return false;
        }

        int id;

        if(args[0].equalsIgnoreCase("add")) {
            if(args.length < 2) {
                return false;
            }

            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            if(!Client.getCheatFeatures().getStealList().contains(id)) {
                Client.getCheatFeatures().getStealList().add(id);
            }

            Client.getSettingsManager().save();

            return true;
        } else if(args[0].equalsIgnoreCase("del")) {
            if(args.length < 2) {
                return false;
            }

            try {
                id = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }

            if(Client.getCheatFeatures().getStealList().contains(id)) {
                Client.getCheatFeatures().getStealList().remove((Integer)id);
            }

            Client.getSettingsManager().save();

            return true;
        } else if(args[0].equalsIgnoreCase("list")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Steal Items:");

            String itemList = "";
            for(int item : Client.getCheatFeatures().getStealList()) {
                itemList += item + ", ";
            }

            if(itemList.length() > 2) {
                itemList = itemList.substring(0, itemList.length() - 2);
            }

            Client.getChatManager().sendNotification(itemList);

            return true;
        }

        return false;
    }

}
