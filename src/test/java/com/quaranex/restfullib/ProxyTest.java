/*
 * Tests Proxy.consumir against a local HTTP server that answers every request with its own request
 * URI, so the returned body shows exactly which path and query string were sent. Each test gets a
 * fresh server from iniciar, and parar stops it afterwards.
 */
package com.quaranex.restfullib;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashMap;
import org.junit.*;

public class ProxyTest {

    private HttpServer server;
    private String url;

    @Before
    public void iniciar() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when building url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String uri = ex.getRequestURI().toString();
            byte[] cuerpo = uri.getBytes();
            // Status 404 is sent only for the path /falta; the length given must match the bytes
            // written next.
            ex.sendResponseHeaders(uri.equals("/falta") ? 404 : 200, cuerpo.length);
            ex.getResponseBody().write(cuerpo);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void parar() {
        server.stop(0);
    }

    @Test
    public void consumirDevuelveElCuerpoConLosParametros() {
        HashMap<String, String> parametros = new HashMap<>();
        parametros.put("a", "1");
        parametros.put("b", "2");
        RespuestaData respuesta = new Proxy().consumir(url + "/recurso", parametros);
        assertEquals("/recurso?a=1&b=2", respuesta.getResultado());
        assertEquals("0", respuesta.getCod_resp());
        // With null parameters no query string is added, so only the path comes back.
        assertEquals("/recurso", new Proxy().consumir(url + "/recurso", null).getResultado());
    }

    @Test
    public void consumirDevuelveElCodigoYLaDescripcionDelFallo() {
        RespuestaData respuesta = new Proxy().consumir(url + "/falta", null);
        assertEquals("404", respuesta.getCod_resp());
        assertEquals("/falta", respuesta.getDesc_resp());
        // On a failed status the body goes to the description and no result is set.
        assertNull(respuesta.getResultado());
        // An empty URL is reported with code "1" and a message rather than an HTTP status.
        respuesta = new Proxy().consumir("", null);
        assertEquals("1", respuesta.getCod_resp());
        assertEquals("Parámetro url requerido.", respuesta.getDesc_resp());
    }
}
