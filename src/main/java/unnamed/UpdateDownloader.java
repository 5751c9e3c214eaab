package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import net.minecraft.client.Minecraft;

import org.lwjgl.Sys;

public class UpdateDownloader extends Thread {

    private double totalSize;

    private double downloaded;

    public UpdateDownloader() {
    }

    public String getProgress() {
        NumberFormat numberFormat = new DecimalFormat("###.##");
        // The size is unknown until the server names it, if it does.
        if (totalSize <= 0) {
            return "0%";
        }
        return numberFormat.format(downloaded / totalSize * 100) + "%";
    }

    @Override
    public void run() {
        try {

            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(Client.getUpdateJarUrl()).openConnection();

            httpURLConnection.setRequestMethod("HEAD");
            httpURLConnection.getInputStream();

            totalSize = httpURLConnection.getContentLength();

            try (BufferedInputStream bis = new BufferedInputStream(new URL(Client.getUpdateJarUrl()).openStream());
                    FileOutputStream fos = new FileOutputStream(Minecraft.b() + "/bin/NodusUpdate.jar")) {
                byte data[] = new byte[1024];

                int count;
                while ((count = bis.read(data)) != -1) {
                    downloaded += count;
                    fos.write(data, 0, count);
                }
                // A connection closed early ends the stream as if the jar were whole.
                if (totalSize > 0 && downloaded < totalSize) {
                    throw new IOException("Update download cut short");
                }

                fos.flush();
            }

            Sys.openURL("file://" + Minecraft.b().getAbsolutePath() + "/bin/");
            Client.getMinecraft().restart();

        } catch (Exception ex) {
            // A part written before the failure is no update.
            ex.printStackTrace();
            new File(Minecraft.b(), "bin/NodusUpdate.jar").delete();
            Client.getComponentManager().getComponents().add(new Notification("Error", "The update could not be downloaded."));
        }
    }
}
