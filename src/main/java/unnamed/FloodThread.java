package unnamed;

public class FloodThread extends Thread {

    public FloodThread() {

    }

    @Override
    public void run() {
        while (GameOptions.Flood.getState()) {
            if (ClientState.getCommandHistory().size() < 1) {
                GameOptions.Flood.setState(false);
                ClientState.getChatManager().displayMessage("No flood message(s) set!");
            } else {
                for (int i = 0; i < ClientState.getCommandHistory().size(); i++) {
                    ClientState.getChatManager().sendMessage(ClientState.getCommandHistory().get(i).toString());
                }
            }
            try {
                Thread.sleep(GameOptions.Flood.getInt(0));
            } catch (InterruptedException ex) {
            }
        }
    }
}
