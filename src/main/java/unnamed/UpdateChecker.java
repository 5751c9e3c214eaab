package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class UpdateChecker extends Thread {

    public UpdateChecker() {
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(120000L);
            } catch (InterruptedException ex) {
            }

            try {
                URLConnection connection = new URL(Client.getUpdateVersionUrl()).openConnection();
                connection.setReadTimeout(1000);
                connection.setDoOutput(true);

                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                String line = br.readLine();
                br.close();
                Double version = Double.parseDouble(line);

                if (version > Client.getVersion() || (version.doubleValue() == Client.getVersion() && Client.isDebugMode())) {
                    Client.getComponentManager().getComponents()
                            .add(new Notification("Update!", "An update for Nodus is available.\nThis message will not appear again."));
                    Client.getMinecraft().displayGuiScreen(new UpdateScreen());
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
