/*
 * STAND-IN, test code, not part of the app: a small replacement for the app's own HTTP server (which cannot be
 * had), written from its callers (the tasks that POST to http://<server>/wireless/...). Plain JDK HttpServer on
 * 127.0.0.1. It reads each raw protobuf request with the app's own message classes (CellReport, ScanRequestFactory,
 * RequestBuilders, StatusRequestFactory, CellSignalRequest, CellInfo2, VersionReq; the few text fields these have no getter
 * for are read over the app's descriptor), decodes the cid/bid the way NativeUtils implies
 * (r = decode(v', chk), v = decode(r, v')), looks the answer up in its data file (stubs/server/data.txt)
 * and answers in the message the caller parses, built with DynamicMessage over the app's descriptors (its
 * response builders have no setters): respCode 200, or 404 when nothing is found (118 for a BSSID marked
 * "verify" asked by an unverified device). Positions are answered in BD-09. Nothing is canned. The update file
 * that the data file's version line names is served at /update/<file>, the downloadUrl of the version answer. It
 * also serves the map library stand-in's two scripts (stubs/bmap) at that library's own paths, /api and its
 * Heatmap_min.js.
 * Tests: StandInServer.start() / address() / stop(). Alone: main([port [, data file]]), port 3310 by default.
 */
package standin.server;

import android.wireless.cellmon.CellInfo2;
import android.wireless.cellmon.CellProtos;
import android.wireless.cellmon.CellRecordFactory;
import android.wireless.cellmon.CellReport;
import android.wireless.cellmon.CellSignalRequest;
import android.wireless.cellmon.CellType3;
import android.wireless.cellmon.CellSignalDataProtos;
import android.wireless.cellmon.GsmCellDataProtos;
import android.wireless.cellmon.NativeUtils;
import android.wireless.cellmon.RequestBuilders;
import android.wireless.cellmon.ScanRequestFactory;
import android.wireless.cellmon.StatusRequestFactory;
import android.wireless.cellmon.VersionControlProtos;
import android.wireless.cellmon.VersionReq;
import android.wireless.cellmon.WifiProtos;
import android.wireless.cellmon.util.MacCodec;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    public static final String DATA_FILE = "stubs/server/data.txt";
    static final int OK = 200, NOT_FOUND = 404, UNVERIFIED = 118;

    private final HttpServer http;
    private final Data data;

    private StandInServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on a free loopback port with stubs/server/data.txt (relative to the working directory). */
    public static StandInServer start() {
        return start(0, DATA_FILE);
    }

    public static StandInServer start(int port, String dataFile) {
        try {
            Data data = Data.load(dataFile);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StandInServer server = new StandInServer(http, data);
            http.createContext("/wireless/", server::handle);
            http.createContext("/update/", server::update);
            // the map library stand-in (stubs/bmap), at the library's own paths
            http.createContext("/api", e -> script(e, "stubs/bmap/api.js"));
            http.createContext("/library/Heatmap/2.0/src/Heatmap_min.js", e -> script(e, "stubs/bmap/Heatmap_min.js"));
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: " + e, e);
        }
    }

    /** "127.0.0.1:port", the value of the app's "server" setting. */
    public String address() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3310;
        StandInServer server = start(port, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("stand-in server on " + server.address() + " (data " + server.data.source + ")");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/wireless/".length());
        try {
            byte[] body;
            if (name.equals("hasgsmsignal")) {
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                GsmCell cell = new GsmCell();
                cell.mcc = Integer.parseInt(q.get("mcc"));
                cell.mnc = Integer.parseInt(q.get("mnc"));
                cell.lac = Integer.parseInt(q.get("lac"));
                cell.cid = Integer.parseInt(q.get("cid"));
                body = String.valueOf(data.signals(cell).isEmpty() ? NOT_FOUND : OK).getBytes(StandardCharsets.UTF_8);
            } else {
                byte[] request = readAll(exchange.getRequestBody());
                Message answer = answer(name, request);
                if (answer == null) {
                    send(exchange, 404, ("no answer for " + name).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                body = answer.toByteArray();
            }
            send(exchange, 200, body);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The update file of the version line. */
    private void update(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/update/".length());
        if (data.version == null || !name.equals(data.version[3])) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, Files.readAllBytes(Paths.get(data.source).resolveSibling(name)));
    }

    private Message answer(String name, byte[] request) throws IOException {
        switch (name) {
            case "gsm_cell_addr": return gsmCellAddr((CellReport) CellReport.PARSER.parseFrom(request));
            case "gsmcellreq": return gsmCellReq((CellReport) CellReport.PARSER.parseFrom(request));
            case "cell_three_level": return cellThreeLevel((CellReport) CellReport.PARSER.parseFrom(request), request);
            case "gsmneighborreq": return gsmNeighborReq(ScanRequestFactory.PARSER.parseFrom(request));
            case "gsmheatreq": return gsmHeatReq(StatusRequestFactory.PARSER.parseFrom(request));
            case "cdma_cell_addr": return cdmaCellAddr(RequestBuilders.PARSER.parseFrom(request));
            case "cdmacellreq": return cdmaCellReq(RequestBuilders.PARSER.parseFrom(request));
            case "cdmaheatreq": return cdmaHeatReq(CellSignalRequest.PARSER.parseFrom(request));
            case "bssidreq": return bssidReq(CellInfo2.PARSER.parseFrom(request), request);
            case "versionreq": return versionReq(VersionReq.PARSER.parseFrom(request));
            default: return null;
        }
    }

    // ------------------------------------------------------------------ endpoints

    /** CellInfoTask: GSM ReqParam -> GsmCellAddressRespData. */
    private Message gsmCellAddr(CellReport req) {
        GsmCell asked = askedGsm(req);
        GsmCell cell = data.gsm(asked);
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(gsm("GsmCellAddressRespData"));
        set(resp, "mcc", asked.mcc);
        set(resp, "mnc", asked.mnc);
        set(resp, "lac", asked.lac);
        set(resp, "cid", asked.cid);
        double[] bd = cell == null ? new double[2] : cell.bd09();
        set(resp, "lng", bd[0]);
        set(resp, "lat", bd[1]);
        set(resp, "radius", cell == null ? 0 : cell.radius);
        if (cell != null) {
            set(resp, "address", cell.address);
            set(resp, "cidName", cell.name);
        }
        set(resp, "respCode", cell == null ? NOT_FOUND : OK);
        return resp.build();
    }

    /** CellQueryTask2/3: GSM ReqParam -> GsmCellsRespData (the cell and its neighbours). */
    private Message gsmCellReq(CellReport req) {
        GsmCell asked = askedGsm(req);
        List<GsmCell> cells = new ArrayList<>();
        GsmCell main = data.gsm(asked);
        if (main != null) {
            cells.add(main);
            for (GsmCell n : data.neighbours(main))
                cells.add(n);
        }
        boolean signal = main != null && req.getReqSignalPointData() && !data.signals(main).isEmpty();
        return gsmCells(asked, cells, signal);
    }

    /** NeighborCellTask: NeighborCellReqParam -> GsmCellsRespData (asked cells found, and the main cell's neighbours). */
    private Message gsmNeighborReq(ScanRequestFactory req) {
        GsmCell asked = null;
        List<GsmCell> cells = new ArrayList<>();
        for (CellRecordFactory param : req.getCellParamsList()) {
            GsmCell one = gsm(param.getMcc(), param.getMnc(), param.getLac(),
                    decode(param.getCid(), param.hasPasswd(), param.getPasswd()));
            boolean main = param.getCellType() == CellType3.mainCell;
            GsmCell found = data.gsm(one);
            if (main) {
                asked = one;
                if (found != null) {
                    cells.add(0, found);
                    for (GsmCell n : data.neighbours(found))
                        if (!cells.contains(n))
                            cells.add(n);
                }
            } else if (found != null && !cells.contains(found)) {
                cells.add(found);
            }
        }
        if (asked == null)
            asked = cells.isEmpty() ? new GsmCell() : cells.get(0);
        return gsmCells(asked, cells, false);
    }

    private Message gsmCells(GsmCell asked, List<GsmCell> cells, boolean signal) {
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(gsm("GsmCellsRespData"));
        Descriptor cellType = gsm("Cell");
        GsmCell main = data.gsm(asked);
        for (GsmCell c : cells) {
            DynamicMessage.Builder info = DynamicMessage.newBuilder(cellType.findNestedTypeByName("CellInfo"));
            set(info, "lac", c.lac);
            set(info, "cid", c == main ? asked.cid : c.cid); // the main cell as asked (short cid when the app sent it)
            set(info, "cidName", c.name);
            DynamicMessage.Builder cell = DynamicMessage.newBuilder(cellType);
            setEnum(cell, "cellType", c == main ? "mainCell" : "neighborCell");
            setEnum(cell, "cellSrc", "official");
            set(cell, "address", c.address);
            set(cell, "radius", c.radius);
            double[] bd = c.bd09();
            set(cell, "lng", bd[0]);
            set(cell, "lat", bd[1]);
            cell.addRepeatedField(field(cell, "cellInfos"), info.build());
            resp.addRepeatedField(field(resp, "cells"), cell.build());
        }
        double[] center = cells.isEmpty() ? new double[2] : cells.get(0).bd09();
        set(resp, "centerLng", center[0]);
        set(resp, "centerLat", center[1]);
        set(resp, "mcc", asked.mcc);
        set(resp, "mnc", asked.mnc);
        set(resp, "lac", asked.lac);
        set(resp, "cid", asked.cid);
        set(resp, "respCode", cells.isEmpty() ? NOT_FOUND : OK);
        set(resp, "signalPointData", signal);
        return resp.build();
    }

    /** CellQueryState: GSM ReqParam with region and page -> ThreeLevelQueryRespData (Cell2 list). */
    private Message cellThreeLevel(CellReport req, byte[] request) throws IOException {
        GsmCell asked = askedGsm(req);
        int offset = req.hasPage() ? req.getPage().getOffset() : 0;
        int rowCount = req.hasPage() ? req.getPage().getRowCount() : 100;
        // CellReport has no getters for its text fields: the region is read over its descriptor
        DynamicMessage texts = DynamicMessage.parseFrom(gsm("ReqParam"), request);
        List<GsmCell> found = new ArrayList<>();
        for (GsmCell c : data.gsmCells) {
            if (c.mcc == asked.mcc && c.mnc == asked.mnc && (c.cid & 0xffff) == (asked.cid & 0xffff)
                    && (asked.lac <= 0 || c.lac == asked.lac)
                    && region(c.province, str(texts, "province")) && region(c.city, str(texts, "city"))
                    && region(c.district, str(texts, "district")))
                found.add(c);
        }
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(gsm("ThreeLevelQueryRespData"));
        for (int i = offset; i < found.size() && i < offset + rowCount; i++) {
            GsmCell c = found.get(i);
            DynamicMessage.Builder cell = DynamicMessage.newBuilder(gsm("Cell2"));
            set(cell, "mcc", c.mcc);
            set(cell, "mnc", c.mnc);
            set(cell, "lac", c.lac);
            set(cell, "cid", c.cid);
            double[] bd = c.bd09();
            set(cell, "lng", bd[0]);
            set(cell, "lat", bd[1]);
            set(cell, "radius", c.radius);
            set(cell, "province", c.province);
            set(cell, "city", c.city);
            set(cell, "district", c.district);
            set(cell, "address", c.address);
            set(cell, "cidName", c.name);
            resp.addRepeatedField(field(resp, "cells"), cell.build());
        }
        set(resp, "pageOffset", offset);
        set(resp, "pageRowCount", rowCount);
        return resp.build();
    }

    /** SignalQueryTask, MapLoadTask: GsmReqParam -> SignalRespData. */
    private Message gsmHeatReq(StatusRequestFactory req) {
        return points(data.signals(gsm(req.getMcc(), req.getMnc(), req.getLac(),
                decode(req.getCid(), req.hasPasswd(), req.getPasswd()))));
    }

    /** CDMA heat task: CdmaReqParam -> SignalRespData. */
    private Message cdmaHeatReq(CellSignalRequest req) {
        return points(data.signals(cdma(req.getMcc(), req.getMnc(), req.getSid(), req.getNid(),
                decode(req.getBid(), req.hasPasswd(), req.getPasswd()))));
    }

    private Message points(List<double[]> points) {
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(signal("SignalRespData"));
        for (double[] p : points) {
            DynamicMessage.Builder point = DynamicMessage.newBuilder(signal("Point"));
            double[] bd = bd09(p[0], p[1]);
            set(point, "count", (int) p[2]);
            set(point, "lng", bd[0]);
            set(point, "lat", bd[1]);
            resp.addRepeatedField(field(resp, "points"), point.build());
        }
        set(resp, "respCode", points.isEmpty() ? NOT_FOUND : OK);
        return resp.build();
    }

    /** CdmaCellAddrTask: CDMA ReqParam -> CdmaCellAddressRespData. */
    private Message cdmaCellAddr(RequestBuilders req) {
        CdmaCell asked = askedCdma(req);
        CdmaCell cell = data.cdma(asked);
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(cdma("CdmaCellAddressRespData"));
        set(resp, "mcc", asked.mcc);
        set(resp, "mnc", asked.mnc);
        set(resp, "sid", asked.sid);
        set(resp, "nid", asked.nid);
        set(resp, "bid", asked.bid);
        double[] bd = cell == null ? new double[2] : cell.bd09();
        set(resp, "lng", bd[0]);
        set(resp, "lat", bd[1]);
        set(resp, "radius", cell == null ? 0 : cell.radius);
        if (cell != null) {
            set(resp, "address", cell.address);
            set(resp, "cellName", cell.name);
        }
        set(resp, "respCode", cell == null ? NOT_FOUND : OK);
        return resp.build();
    }

    /** CdmaCellRequestTask, CDMA query: CDMA ReqParam -> CdmaCellsRespData (the cell and its neighbours). */
    private Message cdmaCellReq(RequestBuilders req) {
        CdmaCell asked = askedCdma(req);
        CdmaCell main = data.cdma(asked);
        List<CdmaCell> cells = new ArrayList<>();
        if (main != null) {
            cells.add(main);
            cells.addAll(data.neighbours(main));
        }
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(cdma("CdmaCellsRespData"));
        Descriptor cellType = cdma("Cell");
        for (CdmaCell c : cells) {
            DynamicMessage.Builder info = DynamicMessage.newBuilder(cellType.findNestedTypeByName("CellInfo"));
            set(info, "sid", c.sid);
            set(info, "nid", c.nid);
            set(info, "bid", c.bid);
            set(info, "cellName", c.name);
            DynamicMessage.Builder cell = DynamicMessage.newBuilder(cellType);
            setEnum(cell, "cellType", c == main ? "mainCell" : "neighborCell");
            setEnum(cell, "cellSrc", "official");
            set(cell, "address", c.address);
            set(cell, "radius", c.radius);
            double[] bd = c.bd09();
            set(cell, "lng", bd[0]);
            set(cell, "lat", bd[1]);
            cell.addRepeatedField(field(cell, "cellInfos"), info.build());
            resp.addRepeatedField(field(resp, "cells"), cell.build());
        }
        double[] center = main == null ? new double[2] : main.bd09();
        set(resp, "centerLng", center[0]);
        set(resp, "centerLat", center[1]);
        set(resp, "mcc", asked.mcc);
        set(resp, "mnc", asked.mnc);
        set(resp, "sid", asked.sid);
        set(resp, "nid", asked.nid);
        set(resp, "bid", asked.bid);
        set(resp, "respCode", main == null ? NOT_FOUND : OK);
        set(resp, "signalPointData", main != null && req.getReqSignalPointData() && !data.signals(main).isEmpty());
        return resp.build();
    }

    /** BssidQueryTask: WifiReqParam -> BSSIDRespData (the access point and its neighbours). */
    private Message bssidReq(CellInfo2 req, byte[] request) throws IOException {
        long bssid = req.getBssid();
        Bssid main = data.bssids.get(bssid);
        // CellInfo2 has no getter for its imei: it is read over the descriptor
        String imei = str(DynamicMessage.parseFrom(wifi("WifiReqParam"), request), "imei");
        int code = main == null ? NOT_FOUND : main.verify && data.unverified.contains(imei) ? UNVERIFIED : OK;
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(wifi("BSSIDRespData"));
        if (code == OK) {
            List<Bssid> all = new ArrayList<>();
            all.add(main);
            for (long n : main.neighbours)
                if (data.bssids.containsKey(n))
                    all.add(data.bssids.get(n));
            for (Bssid b : all) {
                DynamicMessage.Builder info = DynamicMessage.newBuilder(wifi("BSSIDRespData").findNestedTypeByName("BSSIDInfo"));
                set(info, "bssid", b.bssid);
                for (String ssid : b.ssids)
                    info.addRepeatedField(field(info, "ssids"), ssid);
                double[] bd = bd09(b.lng, b.lat);
                set(info, "lng", bd[0]);
                set(info, "lat", bd[1]);
                set(info, "radius", b.radius);
                set(info, "address", b.address);
                set(info, "section", b.section);
                info.setField(field(info, "bssidType"), wifi().findEnumTypeByName("BssidType")
                        .findValueByName(b == main ? "mainBssid" : "neighborBssid"));
                resp.addRepeatedField(field(resp, "bssidInfos"), info.build());
            }
        }
        double[] center = code == OK ? bd09(main.lng, main.lat) : new double[2];
        set(resp, "bssid", bssid);
        set(resp, "centerLng", center[0]);
        set(resp, "centerLat", center[1]);
        set(resp, "respCode", code);
        return resp.build();
    }

    /** The service's version check: Version.proto Req -> Resp (WifiInfo), the newest version; none without a version line. */
    private Message versionReq(VersionReq req) {
        if (data.version == null)
            return null;
        DynamicMessage.Builder resp = DynamicMessage.newBuilder(VersionControlProtos.getDescriptor().findMessageTypeByName("Resp"));
        set(resp, "versionCode", Integer.parseInt(data.version[1]));
        set(resp, "versionName", data.version[2]);
        set(resp, "downloadUrl", "http://" + address() + "/update/" + data.version[3]);
        set(resp, "note", data.version[4]);
        return resp.build();
    }

    // ------------------------------------------------------------------ requests

    /** The GSM cell a request asks for: mcc, mnc, lac, and the cid decoded with its check value. */
    private static GsmCell askedGsm(CellReport req) {
        return gsm(req.getMcc(), req.getMnc(), req.getLac(), decode(req.getCid(), req.hasPasswd(), req.getPasswd()));
    }

    private static CdmaCell askedCdma(RequestBuilders req) {
        return cdma(req.getMcc(), req.getMnc(), req.getSid(), req.getNid(), decode(req.getBid(), req.hasPasswd(), req.getPasswd()));
    }

    private static GsmCell gsm(int mcc, int mnc, int lac, int cid) {
        GsmCell cell = new GsmCell();
        cell.mcc = mcc;
        cell.mnc = mnc;
        cell.lac = lac;
        cell.cid = cid;
        return cell;
    }

    private static CdmaCell cdma(int mcc, int mnc, int sid, int nid, int bid) {
        CdmaCell cell = new CdmaCell();
        cell.mcc = mcc;
        cell.mnc = mnc;
        cell.sid = sid;
        cell.nid = nid;
        cell.bid = bid;
        return cell;
    }

    /** Callers send v' = encode(r, v) and chk = encode(v', r): r = decode(v', chk), v = decode(r, v'). */
    static int decode(int encoded, boolean hasCheck, int check) {
        if (!hasCheck)
            return encoded;
        int r = NativeUtils.decode(encoded, check);
        return NativeUtils.decode(r, encoded);
    }

    private static Descriptor gsm(String name) {
        return GsmCellDataProtos.getDescriptor().findMessageTypeByName(name);
    }

    private static Descriptor cdma(String name) {
        return CellProtos.getDescriptor().findMessageTypeByName(name);
    }

    private static Descriptor signal(String name) {
        return CellSignalDataProtos.getDescriptor().findMessageTypeByName(name);
    }

    private static com.google.protobuf.Descriptors.FileDescriptor wifi() {
        return WifiProtos.getDescriptor();
    }

    private static Descriptor wifi(String name) {
        return wifi().findMessageTypeByName(name);
    }

    private static FieldDescriptor field(com.google.protobuf.MessageOrBuilder m, String name) {
        return m.getDescriptorForType().findFieldByName(name);
    }

    private static String str(DynamicMessage m, String name) {
        return (String) m.getField(field(m, name));
    }

    private static void set(DynamicMessage.Builder b, String name, Object value) {
        if (value != null && !"".equals(value))
            b.setField(field(b, name), value);
    }

    private static void setEnum(DynamicMessage.Builder b, String name, String value) {
        FieldDescriptor f = field(b, name);
        b.setField(f, f.getEnumType().findValueByName(value));
    }

    /** An empty region asks for any; "北京" matches "北京市" and back. */
    private static boolean region(String have, String asked) {
        return asked == null || asked.isEmpty() || have.startsWith(asked) || asked.startsWith(have);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                q.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void script(HttpExchange exchange, String file) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/javascript; charset=utf-8");
        send(exchange, 200, Files.readAllBytes(Paths.get(file)));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ------------------------------------------------------------------ coordinates

    /** WGS-84 -> BD-09 (public formulas: WGS-84 -> GCJ-02 -> BD-09), {lng, lat}. */
    static double[] bd09(double lng, double lat) {
        double a = 6378245.0, ee = 0.00669342162296594323, xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double rad = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(rad) * Math.sin(rad), sqrtMagic = Math.sqrt(magic);
        double gLat = lat + (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        double gLng = lng + (dLng * 180.0) / (a / sqrtMagic * Math.cos(rad) * Math.PI);
        double z = Math.sqrt(gLng * gLng + gLat * gLat) + 0.00002 * Math.sin(gLat * xPi);
        double theta = Math.atan2(gLat, gLng) + 0.000003 * Math.cos(gLng * xPi);
        return new double[] {z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    // ------------------------------------------------------------------ data file

    static final class GsmCell {
        int mcc, mnc, lac, cid, radius;
        double lng, lat;
        String province, city, district, address, name;
        final List<int[]> neighbours = new ArrayList<>();

        double[] bd09() {
            return StandInServer.bd09(lng, lat);
        }
    }

    static final class CdmaCell {
        int mcc, mnc, sid, nid, bid, radius;
        double lng, lat;
        String province, city, district, address, name;
        final List<int[]> neighbours = new ArrayList<>();

        double[] bd09() {
            return StandInServer.bd09(lng, lat);
        }
    }

    static final class Bssid {
        long bssid;
        String[] ssids;
        double lng, lat;
        int radius;
        String address, section;
        boolean verify;
        final List<Long> neighbours = new ArrayList<>();
    }

    static final class Data {
        String source;
        final List<GsmCell> gsmCells = new ArrayList<>();
        final List<CdmaCell> cdmaCells = new ArrayList<>();
        final Map<Long, Bssid> bssids = new LinkedHashMap<>();
        final List<String> unverified = new ArrayList<>();
        final List<String[]> gsmSignals = new ArrayList<>();
        final List<String[]> cdmaSignals = new ArrayList<>();
        String[] version;

        static Data load(String path) throws IOException {
            Data d = new Data();
            d.source = path;
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\|", -1);
                switch (f[0]) {
                    case "gsm": {
                        GsmCell c = new GsmCell();
                        c.mcc = i(f[1]); c.mnc = i(f[2]); c.lac = i(f[3]); c.cid = i(f[4]);
                        c.lng = Double.parseDouble(f[5]); c.lat = Double.parseDouble(f[6]); c.radius = i(f[7]);
                        c.province = f[8]; c.city = f[9]; c.district = f[10]; c.address = f[11]; c.name = f[12];
                        for (String n : list(f[13], ","))
                            c.neighbours.add(ints(n));
                        d.gsmCells.add(c);
                        break;
                    }
                    case "cdma": {
                        CdmaCell c = new CdmaCell();
                        c.mcc = i(f[1]); c.mnc = i(f[2]); c.sid = i(f[3]); c.nid = i(f[4]); c.bid = i(f[5]);
                        c.lng = Double.parseDouble(f[6]); c.lat = Double.parseDouble(f[7]); c.radius = i(f[8]);
                        c.province = f[9]; c.city = f[10]; c.district = f[11]; c.address = f[12]; c.name = f[13];
                        for (String n : list(f[14], ","))
                            c.neighbours.add(ints(n));
                        d.cdmaCells.add(c);
                        break;
                    }
                    case "bssid": {
                        Bssid b = new Bssid();
                        b.bssid = MacCodec.parseMac(f[1]);
                        b.ssids = list(f[2], ";");
                        b.lng = Double.parseDouble(f[3]); b.lat = Double.parseDouble(f[4]); b.radius = i(f[5]);
                        b.address = f[6]; b.section = f[7]; b.verify = "yes".equals(f[8]);
                        for (String n : list(f[9], ","))
                            b.neighbours.add(MacCodec.parseMac(n));
                        d.bssids.put(b.bssid, b);
                        break;
                    }
                    case "unverified":
                        for (String imei : list(f[1], ","))
                            d.unverified.add(imei);
                        break;
                    case "gsmsignal":
                        d.gsmSignals.add(f);
                        break;
                    case "cdmasignal":
                        d.cdmaSignals.add(f);
                        break;
                    case "version":
                        d.version = f;
                        break;
                    default:
                        throw new IOException(path + ": unknown record " + f[0]);
                }
            }
            return d;
        }

        /** The cell asked for; a cid above 65535 on either side also matches by its low 16 bits. */
        GsmCell gsm(GsmCell asked) {
            for (GsmCell c : gsmCells)
                if (c.mcc == asked.mcc && c.mnc == asked.mnc && c.lac == asked.lac && c.cid == asked.cid)
                    return c;
            for (GsmCell c : gsmCells)
                if (c.mcc == asked.mcc && c.mnc == asked.mnc && c.lac == asked.lac
                        && (c.cid & 0xffff) == (asked.cid & 0xffff))
                    return c;
            return null;
        }

        CdmaCell cdma(CdmaCell asked) {
            for (CdmaCell c : cdmaCells)
                if (c.mcc == asked.mcc && c.mnc == asked.mnc && c.sid == asked.sid && c.nid == asked.nid
                        && (c.bid & 0xffff) == (asked.bid & 0xffff))
                    return c;
            return null;
        }

        List<GsmCell> neighbours(GsmCell main) {
            List<GsmCell> list = new ArrayList<>();
            for (int[] n : main.neighbours) {
                GsmCell key = new GsmCell();
                key.mcc = main.mcc; key.mnc = main.mnc; key.lac = n[0]; key.cid = n[1];
                GsmCell c = gsm(key);
                if (c != null)
                    list.add(c);
            }
            return list;
        }

        List<CdmaCell> neighbours(CdmaCell main) {
            List<CdmaCell> list = new ArrayList<>();
            for (int[] n : main.neighbours) {
                CdmaCell key = new CdmaCell();
                key.mcc = main.mcc; key.mnc = main.mnc; key.sid = n[0]; key.nid = n[1]; key.bid = n[2];
                CdmaCell c = cdma(key);
                if (c != null)
                    list.add(c);
            }
            return list;
        }

        /** {lng, lat, count} (WGS-84) of the signal points of a cell. */
        List<double[]> signals(GsmCell asked) {
            GsmCell cell = gsm(asked);
            List<double[]> points = new ArrayList<>();
            for (String[] f : gsmSignals)
                if (cell != null && i(f[1]) == cell.mcc && i(f[2]) == cell.mnc && i(f[3]) == cell.lac && i(f[4]) == cell.cid)
                    points.add(new double[] {Double.parseDouble(f[5]), Double.parseDouble(f[6]), i(f[7])});
            return points;
        }

        List<double[]> signals(CdmaCell asked) {
            CdmaCell cell = cdma(asked);
            List<double[]> points = new ArrayList<>();
            for (String[] f : cdmaSignals)
                if (cell != null && i(f[1]) == cell.mcc && i(f[2]) == cell.mnc && i(f[3]) == cell.sid
                        && i(f[4]) == cell.nid && i(f[5]) == cell.bid)
                    points.add(new double[] {Double.parseDouble(f[6]), Double.parseDouble(f[7]), i(f[8])});
            return points;
        }

        private static int i(String s) {
            return Integer.parseInt(s.trim());
        }

        private static int[] ints(String s) {
            String[] parts = s.split(":");
            int[] v = new int[parts.length];
            for (int k = 0; k < parts.length; k++)
                v[k] = i(parts[k]);
            return v;
        }

        private static String[] list(String s, String sep) {
            return s.trim().isEmpty() ? new String[0] : s.trim().split(sep);
        }
    }
}
