<!DOCTYPE html>
<html><head><title>Terms and Conditions</title></head>
<body><h1>Terms and Conditions</h1>
<p>Subscriptions renew automatically until cancelled in Google Play. You can cancel at any time.</p>
</body></html>
