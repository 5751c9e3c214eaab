package unnamed;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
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
        return numberFormat.format(downloaded / totalSize * 100) + "%";
    }

    @Override
    public void run() {
        try {

            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(Client.getUpdateJarUrl()).openConnection();

            httpURLConnection.setRequestMethod("HEAD");
            httpURLConnection.getInputStream();

            totalSize = httpURLConnection.getContentLength();

            BufferedInputStream bis = new BufferedInputStream(new URL(Client.getUpdateJarUrl()).openStream());
            FileOutputStream fos = new FileOutputStream(Minecraft.b() + "/bin/NodusUpdate.jar");
            byte data[] = new byte[1024];

            int count;
            while ((count = bis.read(data)) != -1) {
                downloaded += count;
                fos.write(data, 0, count);
            }

            fos.flush();
            fos.close();
            bis.close();

            Sys.openURL("file://" + Minecraft.b().getAbsolutePath() + "/bin/");
            Client.getMinecraft().restart();

        } catch (Exception ex) {
        }
    }
}
