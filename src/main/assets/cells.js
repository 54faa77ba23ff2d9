// Script of the pages gsmcellmap.html, gsmcellsignal.html and cdmacellsignal.html. Java calls setGsmCellData(json),
// setCdmaCellData(json), showDeviceLocation(lng, lat) and, on the query maps, setSignalPointData(json, radius,
// opacity), setRadius(r) and setOpacity(o); the pages list the cells, the device position and the signal points.
function escapeHtml(text){
	return String(text == null ? '' : text).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;').replace(/'/g, '&#39;');
}
// Java hands the data over as a JSON string.
function parseData(data){
	return typeof data == 'string' ? JSON.parse(data) : data;
}
function fmt(v){
	return typeof v == 'number' ? String(Math.round(v * 1000000) / 1000000) : escapeHtml(v);
}
function show(id, html){
	document.getElementById(id).innerHTML = html;
}
var mData = null;
// GSM entries carry lac/cid, CDMA entries sid/nid/bid, both with their "name".
function cellInfoText(info){
	var code = info['sid'] != null ? info['sid'] + ',' + info['nid'] + ',' + info['bid'] : info['lac'] + ',' + info['cid'];
	var name = info['name'];
	return escapeHtml(code) + (name ? ' (' + escapeHtml(name) + ')' : '');
}
function showCells(){
	if (mData == null) {
		show('cells', '暂无基站数据');
		return;
	}
	var query = mData['sid'] != null ? 'SID,NID,BID: ' + mData['sid'] + ',' + mData['nid'] + ',' + mData['bid']
			: 'LAC,CID: ' + mData['lac'] + ',' + mData['cid'];
	var html = '<p>MCC: ' + fmt(mData['mcc']) + '&nbsp; MNC: ' + fmt(mData['mnc']) + '&nbsp; ' + escapeHtml(query)
			+ '<br>中心: 经度 ' + fmt(mData['centerLng']) + ', 纬度 ' + fmt(mData['centerLat']) + '</p>';
	var cells = mData['cells'] || [];
	if (cells.length == 0) {
		show('cells', html + '查无结果');
		return;
	}
	html += '<table><tr><th>#</th><th>类型</th><th>基站</th><th>经度</th><th>纬度</th><th>半径</th><th>地址</th><th>来源</th></tr>';
	for (var i = 0; i < cells.length; i++) {
		var cell = cells[i];
		var infos = cell['cellInfos'] || [];
		var codes = [];
		for (var j = 0; j < infos.length; j++) {
			codes.push(cellInfoText(infos[j]));
		}
		html += '<tr' + (cell['cellType'] == 1 ? ' class="main"' : '') + '><td>' + (i + 1) + '</td>'
			+ '<td>' + (cell['cellType'] == 1 ? '主基站' : cell['cellType'] == 2 ? '相邻基站' : fmt(cell['cellType'])) + '</td>'
			+ '<td>' + codes.join('<br>') + '</td>'
			+ '<td>' + fmt(cell['lng']) + '</td><td>' + fmt(cell['lat']) + '</td>'
			+ '<td>' + fmt(cell['radius']) + ' 米</td>'
			+ '<td>' + escapeHtml(cell['address']) + '</td>'
			+ '<td>' + (cell['cellSrc'] == 1 ? '官方' : cell['cellSrc'] == 2 ? '社区' : fmt(cell['cellSrc'])) + '</td></tr>';
	}
	show('cells', html + '</table>');
}
function showDeviceLocation(lng, lat){
	show('device', '设备位置: 经度 ' + fmt(lng) + ', 纬度 ' + fmt(lat));
}
var signalPoints = null;
var heatRadius = null;
var heatOpacity = null;
// [{"lng":..,"lat":..,"count":..}, ...], with the radius and opacity of the seek bars.
function setSignalPointData(data, radius, opacity){
	signalPoints = parseData(data);
	heatRadius = radius;
	heatOpacity = opacity;
	showSignal();
}
// The seek bars call these at any time, also before any signal data came.
function setRadius(radius){
	heatRadius = radius;
	showSignal();
}
function setOpacity(opacity){
	heatOpacity = opacity;
	showSignal();
}
function showSignal(){
	var html = '';
	if (heatRadius != null || heatOpacity != null) {
		html += '<p>半径: ' + fmt(heatRadius) + '&nbsp; 透明度: ' + fmt(heatOpacity) + '</p>';
	}
	if (signalPoints != null) {
		html += '<table><tr><th>#</th><th>经度</th><th>纬度</th><th>信号</th></tr>';
		for (var i = 0; i < signalPoints.length; i++) {
			var p = signalPoints[i];
			html += '<tr><td>' + (i + 1) + '</td><td>' + fmt(p['lng']) + '</td><td>' + fmt(p['lat']) + '</td><td>' + fmt(p['count']) + '</td></tr>';
		}
		html += '</table>';
	}
	show('signal', html);
}
function setGsmCellData(data){
	mData = parseData(data);
	showCells();
}
function setCdmaCellData(data){
	mData = parseData(data);
	showCells();
}
