/*
 * Reads the data file with Gson into one shared Data object, then serves four paths on a free
 * loopback port, each through handle, which answers 405 to anything but POST and turns a thrown
 * exception into a 400 JSON error. A client first posts its credentials to the token path, and
 * getUnit then accepts only a bearer token that path handed out and kept in the shared token set.
 * Register and getUnit both lock on data: a successful registration marks the code used and puts a
 * new contract in front of the device's list, which later getUnit replies report. Mails are only
 * recorded in memory, readable through mails(), and stop ends the server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.motorola.register.mds.DeviceInfo;
import com.motorola.register.mds.DeviceServiceContract;
import com.motorola.register.mds.Entitlement;
import com.motorola.register.mds.HardwareWarranty;
import com.motorola.register.mds.ServiceContract;
import com.motorola.register.mds.ServiceOffers;
import com.motorola.register.mds.UnitRequest;
import com.motorola.register.mds.UnitResponse;
import com.motorola.register.mds.Warranty;
import com.motorola.register.registration.AuthResponse;
import com.motorola.register.registration.RegistrationRequest;
import com.motorola.register.registration.RegistrationResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in (stubs/) for the three servers the app talks to, which can't be had here: the warranty
 * server (MdsService), the registration server (RegistrationService) and the SOAP mail service
 * (EmailService). One HTTP server on this machine's loopback address does their work with the
 * app's own request and reply classes, on the client, devices, registration codes and order
 * numbers of a data file (stubs/server-data.json). Registrations and mails are kept in memory.
 */
public class StubServer {
    public static final String DATA_FILE = "stubs/server-data.json";
    private static final String PROTECT_DESCRIPTION = "MotoCare Protect";
    /** Dates go out as the servers write them: yyyy-MM-dd'T'HH:mm:ss.SSS. */
    private static final String DAY_START = "T00:00:00.000";
    private static final String SOAP_ENVELOPE = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soapenv:Body>%s</soapenv:Body></soapenv:Envelope>";

    /** One mail the mail service took. */
    public static class Mail {
        public final String to;
        public final String body;

        Mail(String to, String body) {
            this.to = to;
            this.body = body;
        }
    }

    static class Data {
        Client client;
        @SerializedName("mail_user")
        String mailUser;
        List<Device> devices;
        List<Code> codes;
        Set<String> orders;
    }

    static class Client {
        String id;
        String secret;
    }

    static class Device {
        String imei;
        String msn;
        @SerializedName("model_name")
        String modelName;
        String sku;
        boolean active;
        @SerializedName("plan_offered")
        boolean planOffered;
        @SerializedName("warranty_start")
        String warrantyStart;
        @SerializedName("warranty_end")
        String warrantyEnd;
        /** The contracts the device holds, newest first; a registration adds one in front. */
        List<Contract> contracts = new ArrayList<>();
    }

    static class Contract {
        @SerializedName("start_date")
        String startDate;
        @SerializedName("end_date")
        String endDate;
    }

    static class Code {
        String code;
        String sku;
        String status;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final List<Mail> mails = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    private StubServer(Path dataFile) throws IOException {
        data = gson.fromJson(Files.readString(dataFile), Data.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/auth/oauth/token", exchange -> handle(exchange, this::token));
        server.createContext("/order/order/rnt/getUnit", exchange -> handle(exchange, this::getUnit));
        server.createContext("/qas/ibase_protect_registration", exchange -> handle(exchange, this::register));
        server.createContext("/SAS_RNT_Email_WS_V1.0-Prod", exchange -> handle(exchange, this::sendEmail));
        server.start();
    }

    /** Starts a server on a free port with the data of DATA_FILE. */
    public static StubServer start() throws IOException {
        return new StubServer(Paths.get(DATA_FILE));
    }

    /** The base URL that the app's server setting takes. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** The mails taken so far, oldest first. */
    public List<Mail> mails() {
        return new ArrayList<>(mails);
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        Reply handle(HttpExchange exchange, String body) throws Exception;
    }

    private static class Reply {
        final int status;
        final String contentType;
        final String body;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        Reply reply;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply = json(405, Map.of("error", "method not allowed"));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                reply = handler.handle(exchange, body);
            }
        } catch (Exception e) {
            reply = json(400, Map.of("error", String.valueOf(e.getMessage())));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply json(int status, Object body) {
        return new Reply(status, "application/json", gson.toJson(body));
    }

    /** OAuth client credentials: a bearer token for the configured client only. */
    private Reply token(HttpExchange exchange, String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        if (!"client_credentials".equals(form.get("grant_type"))
                || !data.client.id.equals(form.get("client_id"))
                || !data.client.secret.equals(form.get("client_secret"))) {
            return json(401, Map.of("error", "invalid_client"));
        }
        AuthResponse auth = new AuthResponse();
        auth.accessToken = UUID.randomUUID().toString();
        auth.tokenType = "Bearer";
        // expiresIn is only reported: the token stays in the set until the server stops, so it is
        // still accepted after those 3600 seconds, unlike an OAuth server, where a token lapses
        // once its stated lifetime has passed.
        auth.expiresIn = 3600;
        tokens.add(auth.accessToken);
        return json(200, auth);
    }

    /** The unit's device, warranty, plan offers and held contracts, for a valid bearer token. */
    private Reply getUnit(HttpExchange exchange, String body) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")
                || !tokens.contains(authorization.substring("Bearer ".length()))) {
            return json(401, Map.of("error", "invalid_token"));
        }
        UnitRequest request = gson.fromJson(body, UnitRequest.class);
        Device device = device(String.valueOf(request.unitIdentifier));
        UnitResponse response = new UnitResponse();
        if (device == null) {
            response.status = 1;
            response.message = "No warranty info found for " + request.unitIdentifier;
            return json(200, response);
        }
        response.message = "OK";
        response.data = new UnitResponse.Data();
        response.data.deviceInfo = new DeviceInfo();
        response.data.deviceInfo.serialNumber = device.imei;
        response.data.deviceInfo.msn = device.msn;
        response.data.deviceInfo.modelName = device.modelName;
        response.data.warranty = new Warranty();
        response.data.warranty.hardwareWarranty = new HardwareWarranty();
        response.data.warranty.hardwareWarranty.startDate = device.warrantyStart;
        response.data.warranty.hardwareWarranty.endDate = device.warrantyEnd;
        response.data.entitlement = new Entitlement();
        response.data.entitlement.serviceContracts = new ArrayList<>();
        response.data.entitlement.deviceServiceContracts = new ArrayList<>();
        synchronized (data) {
            if (device.planOffered && device.contracts.isEmpty()) {
                ServiceContract offer = new ServiceContract();
                offer.serviceOfferId = "PROTECT-" + device.sku;
                offer.serviceOfferName = device.sku;
                offer.serviceType = "Service Contract";
                offer.description = PROTECT_DESCRIPTION;
                offer.duration = 12;
                offer.durationPeriod = "MONTHS";
                response.data.entitlement.serviceContracts.add(offer);
            }
            for (int i = 0; i < device.contracts.size(); i++) {
                Contract held = device.contracts.get(i);
                DeviceServiceContract contract = new DeviceServiceContract();
                contract.id = contractId(device, device.contracts.size() - i);
                contract.name = "Screen protection";
                contract.type = "PROTECT";
                // ACTIVE while the end date lies ahead, else EXPIRED.
                contract.status = LocalDateTime.parse(held.endDate).isAfter(LocalDateTime.now()) ? "ACTIVE" : "EXPIRED";
                contract.startDate = held.startDate;
                contract.endDate = held.endDate;
                ServiceOffers offer = new ServiceOffers();
                offer.serviceOfferId = "PROTECT-" + device.sku;
                offer.serviceOfferName = device.sku;
                offer.description = PROTECT_DESCRIPTION;
                contract.serviceOffers = List.of(offer);
                response.data.entitlement.deviceServiceContracts.add(contract);
            }
        }
        return json(200, response);
    }

    /**
     * Registers the plan's code for an active device with a known order number and a code of the
     * plan's SKU, or answers the error code that fits.
     */
    private Reply register(HttpExchange exchange, String body) {
        RegistrationRequest request = gson.fromJson(body, RegistrationRequest.class);
        RegistrationResponse response = new RegistrationResponse();
        response.code = "10000";
        response.response = new RegistrationResponse.Response();
        response.response.imei = request.imei;
        response.response.protectSn = request.sn;
        response.response.orderNo = request.orderNo;
        response.response.sku = request.sku;
        synchronized (data) {
            Device device = device(request.imei);
            Code code = null;
            for (Code c : data.codes) {
                if (c.code.equalsIgnoreCase(request.sn)) {
                    code = c;
                }
            }
            if (device == null || !device.active) {
                response.response.responseCode = 5011;
            } else if (code == null) {
                response.response.responseCode = 5012;
            } else if ("used".equals(code.status)) {
                response.response.responseCode = 5013;
            } else if (!data.orders.contains(request.orderNo)) {
                response.response.responseCode = 5014;
            } else if (!"new".equals(code.status)) {
                response.response.responseCode = 5015;
            } else if (!code.sku.equalsIgnoreCase(request.sku)) {
                response.response.responseCode = 5016;
            } else {
                LocalDate start = LocalDate.now();
                code.status = "used";
                Contract contract = new Contract();
                contract.startDate = start + DAY_START;
                contract.endDate = start.plusYears(1) + DAY_START;
                device.contracts.add(0, contract);
                response.response.responseCode = 5001;
                response.response.contractId = contractId(device, device.contracts.size());
                response.response.warrantyStart = contract.startDate;
                response.response.warrantyEnd = contract.endDate;
            }
        }
        response.message = response.response.responseCode == 5001 ? "registered" : "not registered";
        response.response.responseMsg = response.message;
        return json(200, response);
    }

    /** Takes a SOAP sendEmail request with Basic authorization and keeps the mail. */
    private Reply sendEmail(HttpExchange exchange, String body) throws Exception {
        String expected = "Basic " + Base64.getEncoder().encodeToString(data.mailUser.getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return soapFault(401, "soapenv:Client", "not authorized");
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        String to = text(document, "To");
        if (to.trim().isEmpty()) {
            return soapFault(500, "soapenv:Client", "no To address");
        }
        mails.add(new Mail(to.trim(), text(document, "Body")));
        System.out.println("stub mail service: mail to " + to.trim());
        return new Reply(200, "text/xml", String.format(SOAP_ENVELOPE,
                "<sendEmailResponse><status>SUCCESS</status></sendEmailResponse>"));
    }

    private Reply soapFault(int status, String code, String message) {
        return new Reply(status, "text/xml", String.format(SOAP_ENVELOPE,
                "<soapenv:Fault><faultcode>" + code + "</faultcode><faultstring>" + message + "</faultstring></soapenv:Fault>"));
    }

    /** The text of the first element of that unprefixed name (not soapenv:Body), "" without one. */
    private static String text(Document document, String name) {
        org.w3c.dom.NodeList nodes = document.getElementsByTagName(name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }

    /** The id of the device's contract with that number, counted from its first registration. */
    private static String contractId(Device device, int number) {
        return "CT-" + device.imei + "-" + number;
    }

    private Device device(String imei) {
        for (Device device : data.devices) {
            if (device.imei.equals(imei)) {
                return device;
            }
        }
        return null;
    }
}
