package com.quaranex.restfullib;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProxyTest {

    private HttpServer server;
    private String url;

    @Before
    public void iniciar() throws Exception {
        // Answers 200 with the URI it received
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] cuerpo = ex.getRequestURI().toString().getBytes("UTF-8");
            ex.sendResponseHeaders(200, cuerpo.length);
            ex.getResponseBody().write(cuerpo);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/recurso";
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
        String cuerpo = new Proxy().consumir(url, parametros).getResultado();
        assertTrue(cuerpo, cuerpo.startsWith("/recurso?") && cuerpo.contains("a=1") && cuerpo.contains("b=2"));
        assertEquals("/recurso", new Proxy().consumir(url, null).getResultado());
    }
}
