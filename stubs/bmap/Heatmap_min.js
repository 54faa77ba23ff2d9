// STAND-IN, not the real heat map library: a plain replacement for the online script (served at
// /library/Heatmap/2.0/src/Heatmap_min.js) that the page gsmcell.html loads, written from that page's own script
// (GsmCellResultMapActivity.writeMapPage) with only the members it calls; it needs the stand-in map script (api.js).
// It draws each heat point plainly: a disc of the radius given (pixels), its colour from yellow (count 0) to red
// (count max), at the opacity given (0-100, as the app's seek bar sends it), with its count written on it.
var BMapLib = window.BMapLib || {};
BMapLib.HeatmapOverlay = BMap.Overlay.make(function(opts){
	this.opts = { radius: 20, opacity: 60 };
	this.setOptions(opts);
	this.points = [];
	this.max = 100;
}, {
	setDataSet: function(dataSet){
		this.points = dataSet.data || [];
		this.max = dataSet.max || 100;
		this.draw();
	},
	setOptions: function(opts){
		for (var k in opts) this.opts[k] = opts[k];
		this.draw();
	},
	toggle: function(){
		if (this.visible) this.hide(); else this.show();
	},
	place: function(el, map){
		var r = this.opts.radius, opacity = this.opts.opacity / 100, max = this.max;
		el.style.cssText += ';z-index:2;left:0;top:0';
		this.points.forEach(function(point){
			var p = map.pixel(point), dot = document.createElement('div');
			dot.textContent = point.count;
			dot.style.cssText = 'position:absolute;border-radius:50%;text-align:center;font-size:11px;color:#000;left:'
				+ (p.x - r) + 'px;top:' + (p.y - r) + 'px;width:' + 2 * r + 'px;height:' + 2 * r + 'px;line-height:'
				+ 2 * r + 'px;opacity:' + opacity + ';background:hsl(' + 60 * (1 - Math.min(point.count / max, 1))
				+ ',100%,50%)';
			el.appendChild(dot);
		});
	}
});
