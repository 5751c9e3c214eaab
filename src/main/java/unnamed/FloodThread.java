package unnamed;

public class FloodThread extends Thread {

    public FloodThread() {

    }

    @Override
    public void run() {
        while (Module.Flood.getState()) {
            if (Client.getCommandHistory().size() < 1) {
                Module.Flood.setState(false);
                Client.getChatManager().sendNotification("No flood message(s) set!");
            } else {
                for (int i = 0; i < Client.getCommandHistory().size(); i++) {
                    Client.getChatManager().sendChat(Client.getCommandHistory().get(i).toString());
                }
            }
            try {
                Thread.sleep(Module.Flood.getInt(0));
            } catch (InterruptedException ex) {
            }
        }
    }
}
