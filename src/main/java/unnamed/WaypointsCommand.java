package unnamed;

public class WaypointsCommand extends Command {

    public WaypointsCommand() {
        getHelp().add("- Toggle Waypoints.");
        getHelp().add("add [label] [color] - Adds waypoint with [label] and [color].");
        getHelp().add("add [label] [color] [x] [y] [z] - Adds waypoint with [label] and [color] at [x] [y] [z].");
        getHelp().add("del [label] - Removes waypoint [label]");
        getHelp().add("list - List waypoints for the world.");
    }

    @Override
    public boolean run(String[] args) {

        if(args.length < 1) {
            Module.Waypoints.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("add")) {
            if(args.length < 4) {
                if(args.length < 3) {
                    return false;
                }

                Client.getWaypointManager().addWaypoint(args[1], Client.fromCode(args[2].charAt(0)), MathHelper.floor(Client.getMinecraft().player.posX), (int) ((ClientPlayer) Client.getMinecraft().player).boundingBox.minY, MathHelper.floor(Client.getMinecraft().player.posZ));
                Client.getChatManager().sendNotification("The waypoint \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" has been added.");

                return true;
            }

            int x, y, z;

            try {
                x = Integer.parseInt(args[3]);
                y = Integer.parseInt(args[4]);
                z = Integer.parseInt(args[5]);
            } catch (Exception e) {
                return false;
            }

            Client.getChatManager().sendNotification("The waypoint \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" has been added.");
            Client.getWaypointManager().addWaypoint(args[1], Client.fromCode(args[2].charAt(0)), x, y, z);

            return true;
        } else if(args[0].equalsIgnoreCase("del")) {
            if(args.length < 2) {
                return false;
            }

            for(Waypoint waypoint : Client.getWaypointManager().getWaypointsHere()) {
                if(waypoint.getName().equalsIgnoreCase(args[1])) {
                    Client.getWaypointManager().getWaypoints().remove(waypoint);
                    Client.getWaypointManager().save();
                    Client.getChatManager().sendNotification("The waypoint \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" has been removed.");
                    return true;
                }
            }

            Client.getChatManager().sendNotification("The waypoint \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" does not exist.");
            return true;
        } else if(args[0].equalsIgnoreCase("list")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Waypoint List (" + Client.getWaypointManager().getWaypointsHere().size() + "):");

            for(Waypoint waypoint : Client.getWaypointManager().getWaypointsHere()) {
                Client.getChatManager().sendNotification(waypoint.getColor().getString() + waypoint.getName() + " [" + (int)waypoint.getPosition().getX() + ", " + (int)waypoint.getPosition().getY() + ", " + (int)waypoint.getPosition().getZ() + "]");
            }

            return true;
        }

        return false;
    }

}
