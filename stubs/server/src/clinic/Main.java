/*
 * Stand-in for the app's own server (https://<domain>/clinic/..., BaseConfigration.HOST_LOCAL),
 * which can't be had: a small HTTPS server that keeps what the app sends (the doctor, patients,
 * groups, consultations and messages, prescriptions, templates, orders, settings, articles,
 * follow-ups) in memory and in a JSON file, answers from it, and publishes a patient's message
 * to the MQTT broker (Debian's mosquitto) on the topic the app's MQTTHelper subscribes to.
 * Started by stubs/server/run.sh; see README, "Server replacement".
 */
package clinic;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Main {
  private Main() {
  }

  static String env(String name, String fallback) {
    String v = System.getenv(name);
    return v == null || v.isEmpty() ? fallback : v;
  }

  public static void main(String[] args) throws Exception {
    int port = Integer.parseInt(env("SERVER_PORT", "443"));
    Path data = Paths.get(env("SERVER_DATA", "target/server/data"));
    Path seed = Paths.get(env("SERVER_SEED", "stubs/server/seed.json"));
    String keystore = env("SERVER_KEYSTORE", "target/server/server.p12");
    char[] pass = env("SERVER_STOREPASS", "changeit").toCharArray();
    String addr = env("SERVER_ADDR", "127.0.0.1");
    String mqtt = env("SERVER_MQTT", "tcp://" + addr + ":51883");

    Store store = new Store(data, seed);
    Mqtt broker = new Mqtt(mqtt);
    Router router = new Router(store, broker);
    Account.register(router);
    Home.register(router);
    Patients.register(router);
    Chat.register(router);
    Presc.register(router);
    Settings.register(router);
    Services.register(router);
    Articles.register(router);
    Orders.register(router);
    Records.register(router);
    Uploads.register(router);
    Inquiries.register(router);
    SecretRecipes.register(router);
    SubAccounts.register(router);
    FollowupSettings.register(router);
    Video.register(router);
    VideoSettings.register(router);
    Phone.register(router);
    Conference.register(router);
    Admin.register(router);
    Verify.register(router);
    Share.register(router);
    Coupons.register(router);
    Clinics.register(router);
    Helpers.register(router);
    Cards.register(router);
    MultiPresc.register(router);
    Goods.register(router);
    Meets.register(router);
    Drafts.register(router);
    Duties.register(router);

    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keystore)) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);

    HttpsServer server = HttpsServer.create(new InetSocketAddress(addr, port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/", router);
    server.setExecutor(Executors.newFixedThreadPool(8));
    server.start();
    System.out.println("clinic server: https port " + port + ", data " + data.toAbsolutePath()
        + ", " + router.size() + " paths, mqtt " + mqtt);
  }
}
