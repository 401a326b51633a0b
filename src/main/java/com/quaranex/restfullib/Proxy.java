/*
 * Sends an HTTP GET with the Jersey client to the given url, optionally with query parameters, and
 * wraps the outcome in a RespuestaData. On status 200 it holds the body as its result; otherwise
 * it holds an error code and description: the HTTP status as text, or "1" when any exception is
 * thrown.
 */
package com.quaranex.restfullib;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriBuilder;

public class Proxy {

    /**
     * parametros may be null, in which case no query string is added; each map entry becomes one
     * query parameter.
     */
    public RespuestaData consumir(String url, HashMap<String, String> parametros) {
        RespuestaData resultado = new RespuestaData();
        String cod_resp = "0";
        String desc_resp = "";
        try {
            Client client = Client.create();
            WebResource service = client.resource(UriBuilder.fromUri(url).build());

            // A null or empty url ends in an exception that the catch block reports as code "1"
            // with the exception message.
            if (url == null || url.equals("")) {
                throw new Exception("Parámetro url requerido.");
            }

            ClientResponse response;

            if (parametros == null) {
                response = service.get(ClientResponse.class);
            } else {
                MultivaluedMap params = new MultivaluedMapImpl();
                for (Map.Entry<String, String> entry : parametros.entrySet()) {
                    params.add(entry.getKey(), entry.getValue());
                }
                response = service.queryParams(params).get(ClientResponse.class);
            }

            // Only exactly 200 counts as success; a 201, for example, gives cod_resp "201" and the
            // body as desc_resp.
            if (response.getStatus() == 200) {
                resultado.setResultado(response.getEntity(String.class));
            } else {
                cod_resp = String.valueOf(response.getStatus());
                desc_resp = response.getEntity(String.class);
            }

        } catch (Exception e) {
            cod_resp = "1";
            desc_resp = e.getMessage();
        }
        
        // Both fields are set after the try, so every path, success included with "0" and an empty
        // description, fills them.
        resultado.setCod_resp(cod_resp);
        resultado.setDesc_resp(desc_resp);
        return resultado;
    }
}
