/*
 * Stand-in for the app's weather server, which can't be had here: a small working replacement,
 * JDK only. It answers the POST that OkHttpUtil.requestWeather builds,
 * {"weather_type":"now","location":<city>}, with that city's current weather read from its data
 * file (weather-cities.tsv beside it, read anew for each request) in the shape bean.Weather reads:
 * {"data":{"HeWeather6":[{"basic":{"location":..},"update":{"loc":<now>},"now":{..}}]}}.
 * An unknown city gets 404, a weather_type other than "now" 400.
 *
 * Run from the project's root: java stubs/WeatherServer.java [port]   (8080 when none is given)
 * The app reaches it through the JVM's proxy settings, -Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<port>, since OkHttpUtil names a host that does not resolve here; the proxied
 * request's path is //main/weather.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherServer {

    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, Paths.get("stubs", "weather-cities.tsv"));
        System.out.println("Weather server stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Serves the cities of dataFile on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, final Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, dataFile);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataFile) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (!"POST".equals(exchange.getRequestMethod()) || !"/main/weather".equals(path)) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = null;
        String location = null;
        Matcher m = FIELD.matcher(body);
        while (m.find()) {
            String value = m.group(2).replace("\\\"", "\"").replace("\\\\", "\\");
            if ("weather_type".equals(m.group(1))) {
                type = value;
            } else if ("location".equals(m.group(1))) {
                location = value;
            }
        }
        if (!"now".equals(type)) {
            send(exchange, 400, "{\"error\":\"unknown weather_type\"}");
            return;
        }
        List<String> lines = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
        String[] names = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            if (values[0].equals(location)) {
                send(exchange, 200, weather(names, values));
                return;
            }
        }
        send(exchange, 404, "{\"error\":\"unknown location\"}");
    }

    /** The answer for one data row: the first column is the city, the rest are "now" fields. */
    private static String weather(String[] names, String[] values) {
        StringBuilder now = new StringBuilder();
        for (int i = 1; i < names.length; i++) {
            boolean number = values[i].matches("-?\\d+");
            now.append(i > 1 ? "," : "").append(quote(names[i])).append(':')
                    .append(number ? values[i] : quote(values[i]));
        }
        String loc = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        return "{\"data\":{\"HeWeather6\":[{\"basic\":{\"location\":" + quote(values[0]) + "},"
                + "\"update\":{\"loc\":" + quote(loc) + "},\"now\":{" + now + "}}]}}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
