package unnamed;

import java.util.ArrayList;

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
                // A copy, since the console may clear or replace the list meanwhile.
                for (String message : new ArrayList<String>(Client.getCommandHistory())) {
                    Client.getChatManager().sendChat(message);
                }
            }
            try {
                Thread.sleep(Module.Flood.getInt(0));
            } catch (InterruptedException ex) {
            }
        }
    }
}
