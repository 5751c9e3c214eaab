/*
 * Fetches an image over HTTP on its own thread, optionally filters it, and stores it in the owning
 * RemoteImage.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

class RemoteImageLoader extends Thread {
    final String link;
    final ImageFilter imageFilter;
    final RemoteImage image;

    RemoteImageLoader(RemoteImage image, String link, ImageFilter filter) {
        this.image = image;
        this.link = link;
        this.imageFilter = filter;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();

            // Integer division groups the status: 404 gives 4 and is skipped, while 200 gives 2
            // and the body is read.
            if (connection.getResponseCode() / 100 != 4) {

                if (imageFilter == null) {
                    image.image = ImageIO.read(connection.getInputStream());
                } else {
                    image.image = imageFilter.filter(ImageIO.read(connection.getInputStream()));
                }
            }
        } catch (Exception e) {
            // Any failure, including a non-HTTP link failing the cast, is printed and ends the
            // thread with image unchanged; finally still disconnects.
            e.printStackTrace();
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
