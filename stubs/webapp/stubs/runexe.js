/*
 * STAND-IN for the personalisation machine. In production the perso job ends in RunExe(message,
 * imsi, iccid), which launches the card writer on the operator's desk with the encrypted message.
 * This stand-in writes no card: it only shows, in a small overlay, what it was handed.
 */
function RunExe(message, imsi, iccid) {
	var old = document.getElementById('runexe-stub');
	if (old) {
		old.parentNode.removeChild(old);
	}
	var box = document.createElement('div');
	box.id = 'runexe-stub';
	box.style.cssText = 'position:fixed;right:20px;bottom:20px;width:460px;z-index:99999;background:#fffbe6;'
		+ 'border:2px solid #c90;padding:10px;font:12px monospace;box-shadow:0 2px 8px #888';
	var rows = [['RunExe stand-in (no card written)', ''], ['imsi', imsi], ['iccid', iccid], ['message', message]];
	for (var i = 0; i < rows.length; i++) {
		var line = document.createElement('div');
		line.style.cssText = 'margin-bottom:4px;word-break:break-all';
		line.textContent = rows[i][1] === '' ? rows[i][0] : rows[i][0] + ': ' + rows[i][1];
		box.appendChild(line);
	}
	var close = document.createElement('button');
	close.textContent = 'Close';
	close.onclick = function () { box.parentNode.removeChild(box); };
	box.appendChild(close);
	document.body.appendChild(box);
}
