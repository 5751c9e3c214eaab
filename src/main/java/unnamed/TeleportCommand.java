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

        int new_pos;
        try {
            new_pos = (int) (player.posY + Integer.parseInt(args[0]));
        } catch (Exception e) {
            return false;
        }

        player.setLocationAndAngles(player.posX, new_pos, player.posZ, player.yaw, player.pitch);
        Client.sendPacket(new PositionPacket(player.posX, (new_pos - 1d), (double) new_pos, player.posZ, player.onGround));

        return true;
    }

}
