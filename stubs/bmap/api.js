// STAND-IN, not the real map library: a plain replacement for the online map script (served at /api) that the
// page gsmcell.html loads, written from that page's own script (GsmCellResultMapActivity.writeMapPage), with only
// the members it calls. No tiles, no network: it draws what it is given into the map's container with plain DOM
// elements, at a linear projection of lng/lat around the map centre at the zoom level given: each marker with its
// icon, the circle with its centre and radius, the info window's text. Controls and animations do nothing.
var BMAP_NORMAL_MAP = 'normal', BMAP_HYBRID_MAP = 'hybrid', BMAP_ANCHOR_TOP_RIGHT = 1, BMAP_ANCHOR_BOTTOM_RIGHT = 3,
	BMAP_NAVIGATION_CONTROL_ZOOM = 3, BMAP_ANIMATION_BOUNCE = 2;
var BMap = {};
(function(){
BMap.Point = function(lng, lat){ this.lng = lng; this.lat = lat; };
BMap.Size = function(width, height){ this.width = width; this.height = height; };
BMap.Icon = function(url, size){ this.imageUrl = url; this.size = size; };
BMap.MapTypeControl = function(opts){};
BMap.NavigationControl = function(opts){};
BMap.InfoWindow = function(content){ this.content = content; };

// What markers, circles and the heat overlay share: an element kept on the map, shown or hidden, clicks.
BMap.Overlay = function(){};
BMap.Overlay.prototype = {
	visible: true,
	massClear: true,
	// (re)makes the element, places it with place(el, map) and adds it to the map's container
	draw: function(){
		if (!this.map) return;
		if (this.el) this.el.parentNode.removeChild(this.el);
		this.el = document.createElement(this.tag || 'div');
		this.el.style.position = 'absolute';
		this.el.style.display = this.visible ? '' : 'none';
		var self = this;
		this.el.onclick = function(){
			(self.listeners || []).forEach(function(fn){ fn.call(self, 'click', self, self.point); });
		};
		this.place(this.el, this.map);
		this.map.div.appendChild(this.el);
	},
	show: function(){ this.visible = true; if (this.el) this.el.style.display = ''; },
	hide: function(){ this.visible = false; if (this.el) this.el.style.display = 'none'; },
	isVisible: function(){ return this.visible; },
	enableMassClear: function(){ this.massClear = true; },
	addEventListener: function(type, fn){ if (type == 'click') (this.listeners = this.listeners || []).push(fn); }
};
// a type of overlay: its constructor, with the shared members and its own
BMap.Overlay.make = function(type, members){
	type.prototype = new BMap.Overlay();
	for (var k in members) type.prototype[k] = members[k];
	return type;
};

BMap.Map = function(id){
	this.div = document.getElementById(id);
	this.div.style.position = 'relative';
	this.div.style.overflow = 'hidden';
	this.div.style.background = '#e8e8e0';
	this.overlays = [];
	this.center = new BMap.Point(0, 0);
	this.zoom = 15;
};
BMap.Map.prototype = {
	centerAndZoom: function(point, zoom){
		this.center = point;
		this.zoom = zoom;
		this.overlays.forEach(function(o){ o.draw(); });
		if (this.info) this.info.draw();
	},
	getZoom: function(){ return this.zoom; },
	enableScrollWheelZoom: function(){},
	addControl: function(control){},
	addOverlay: function(o){
		this.removeOverlay(o);
		this.overlays.push(o);
		o.map = this;
		o.draw();
	},
	removeOverlay: function(o){
		var i = this.overlays.indexOf(o);
		if (i >= 0) this.overlays.splice(i, 1);
		if (o.el && o.el.parentNode) o.el.parentNode.removeChild(o.el);
		o.el = null;
	},
	clearOverlays: function(){
		var map = this;
		this.overlays.filter(function(o){ return o.massClear; }).forEach(function(o){ map.removeOverlay(o); });
		this.closeInfoWindow();
	},
	openInfoWindow: function(infoWindow, point){
		this.closeInfoWindow();
		this.info = new InfoBox(infoWindow, point);
		this.info.map = this;
		this.info.draw();
	},
	closeInfoWindow: function(){
		if (this.info) this.removeOverlay(this.info);
		this.info = null;
	},
	// pixels per degree of longitude: 256 pixels around the world at zoom 0, twice as many each level
	scale: function(){ return 256 * Math.pow(2, this.zoom) / 360; },
	pixel: function(point){
		var s = this.scale();
		return { x: this.div.clientWidth / 2 + (point.lng - this.center.lng) * s,
			y: this.div.clientHeight / 2 - (point.lat - this.center.lat) * s / Math.cos(this.center.lat * Math.PI / 180) };
	},
	metres: function(m){ return m / 111320 / Math.cos(this.center.lat * Math.PI / 180) * this.scale(); }
};

BMap.Marker = BMap.Overlay.make(function(point){ this.point = point; }, {
	tag: 'img',
	setIcon: function(icon){ this.icon = icon; },
	setAnimation: function(animation){},
	openInfoWindow: function(infoWindow){ this.map.openInfoWindow(infoWindow, this.point); },
	place: function(el, map){
		var p = map.pixel(this.point), size = this.icon.size;
		el.src = this.icon.imageUrl;
		el.alt = el.title = this.icon.imageUrl.replace(/.*\//, '') + ' ' + this.point.lng + ',' + this.point.lat;
		el.style.cssText += ';z-index:3;width:' + size.width + 'px;height:' + size.height + 'px;left:'
			+ (p.x - size.width / 2) + 'px;top:' + (p.y - size.height) + 'px';
	}
});

function rgba(hex, alpha){
	var n = parseInt(hex.slice(1), 16);
	return 'rgba(' + (n >> 16) + ',' + (n >> 8 & 255) + ',' + (n & 255) + ',' + alpha + ')';
}
BMap.Circle = BMap.Overlay.make(function(center, radius){ this.point = center; this.radius = radius; }, {
	fill: '#ffffff', stroke: '#0000ff', weight: 2, fillOpacity: 0.5,
	setFillColor: function(color){ this.fill = color; },
	setStrokeColor: function(color){ this.stroke = color; },
	setStrokeWeight: function(weight){ this.weight = weight; },
	setFillOpacity: function(opacity){ this.fillOpacity = opacity; },
	place: function(el, map){
		var p = map.pixel(this.point), r = map.metres(this.radius);
		el.title = 'radius ' + this.radius + ' m';
		el.style.cssText += ';z-index:1;border-radius:50%;box-sizing:border-box;left:' + (p.x - r) + 'px;top:' + (p.y - r)
			+ 'px;width:' + 2 * r + 'px;height:' + 2 * r + 'px;border:' + this.weight + 'px solid ' + this.stroke
			+ ';background:' + rgba(this.fill, this.fillOpacity);
	}
});

// The open info window: its text in a box above its point.
var InfoBox = BMap.Overlay.make(function(infoWindow, point){ this.content = infoWindow.content; this.point = point; }, {
	place: function(el, map){
		var p = map.pixel(this.point);
		el.innerHTML = this.content;
		el.style.cssText += ';z-index:4;background:#fff;border:1px solid #888;padding:6px;font-size:12px;max-width:260px;left:'
			+ p.x + 'px;top:' + (p.y - 46) + 'px;transform:translate(-50%,-100%)';
	}
});
})();
