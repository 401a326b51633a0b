/*
 * Calls one URL from the command line, passing each later name=value argument as a request
 * parameter, then prints the code, the description and the body.
 */
import com.quaranex.restfullib.Proxy;
import com.quaranex.restfullib.RespuestaData;

import java.util.HashMap;

// Usage: Ejemplo <url> [name=value ...]
public class Ejemplo {

    public static void main(String[] args) {
        HashMap<String, String> parametros = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            // Limit 2 keeps any later '=' in the value, so "q=a=b" gives name "q" and value "a=b".
            String[] par = args[i].split("=", 2);
            parametros.put(par[0], par[1]);
        }
        RespuestaData respuesta = new Proxy().consumir(args[0], parametros);
        System.out.println(respuesta.getCod_resp() + " " + respuesta.getDesc_resp());
        System.out.println(respuesta.getResultado());
    }
}
