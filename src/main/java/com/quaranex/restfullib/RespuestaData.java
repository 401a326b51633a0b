/*
 * Plain holder for one call's outcome: the body, a result code and a description, each set and
 * read separately.
 */
package com.quaranex.restfullib;

public class RespuestaData {

    private String resultado;
    /**
     * The tests expect "0" on success, the HTTP status such as "404" on a failed request, and "1"
     * when the URL is empty.
     */
    private String cod_resp;
    private String desc_resp;

    public String getResultado() {
        return resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }

    public String getCod_resp() {
        return cod_resp;
    }

    public void setCod_resp(String cod_resp) {
        this.cod_resp = cod_resp;
    }

    public String getDesc_resp() {
        return desc_resp;
    }

    public void setDesc_resp(String desc_resp) {
        this.desc_resp = desc_resp;
    }
}
