package unnamed;

public class TeleportCommand extends Command {

    public TeleportCommand() {
        getHelp().add("[amount] - Teleport UP [amount] blocks.");
        getHelp().add("-[amount] - Teleport DOWN [amount] blocks.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            return false;
        }

        ClientPlayer player = Client.getMinecraft().player;

        int newY;
        try {
            newY = (int) (player.posY + Integer.parseInt(args[0]));
        } catch (Exception e) {
            return false;
        }

        player.setLocationAndAngles(player.posX, newY, player.posZ, player.yaw, player.pitch);
        Client.sendPacket(new PositionPacket(player.posX, (newY - 1d), (double) newY, player.posZ, player.onGround));

        return true;
    }

}
